/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlGetMeetingListIntervenantEntity JSON arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity
import com.google.gson.reflect.TypeToken

internal class DgReathlGetMeetingListIntervenantListType: TypeToken<ArrayList<DGReathlGetMeetingListIntervenantEntity>>()
