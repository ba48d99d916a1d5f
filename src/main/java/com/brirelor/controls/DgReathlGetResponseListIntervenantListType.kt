/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlGetResponseListIntervenantEntity JSON arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity
import com.google.gson.reflect.TypeToken

internal class DgReathlGetResponseListIntervenantListType:TypeToken<ArrayList<DGReathlGetResponseListIntervenantEntity>>()
