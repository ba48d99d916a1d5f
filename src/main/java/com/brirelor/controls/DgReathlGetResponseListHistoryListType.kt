/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlGetResponseListHistoryEntity JSON arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListHistoryEntity
import com.google.gson.reflect.TypeToken

internal class DgReathlGetResponseListHistoryListType :
    TypeToken<ArrayList<DGReathlGetResponseListHistoryEntity>>()
