/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlIntervenantListEntity arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.profile.room.entity.DGReathlIntervenantListEntity
import com.google.gson.reflect.TypeToken

internal class ReathlIntervenantListListType: TypeToken<ArrayList<DGReathlIntervenantListEntity>>()
