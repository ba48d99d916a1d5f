/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlGetResponseListManagerEntity JSON arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity
import com.google.gson.reflect.TypeToken

internal class ReathlGetResponseListManagerListType: TypeToken<ArrayList<DGReathlGetResponseListManagerEntity>>()
