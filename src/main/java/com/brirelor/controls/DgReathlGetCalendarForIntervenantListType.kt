/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlGetCalendarForIntervenantEntity JSON arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.google.gson.reflect.TypeToken

internal class DgReathlGetCalendarForIntervenantListType: TypeToken<ArrayList<DGReathlGetCalendarForIntervenantEntity>>()
