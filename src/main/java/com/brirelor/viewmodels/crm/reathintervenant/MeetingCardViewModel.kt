/*
 * Backs a meeting card by pushing meeting updates and refreshing the locally stored meeting list
 * through the CRM service. Both calls are keyed by the CRM user id read from shared preferences.
 * The availability slot held in dispo is formatted separately into a time range and a day string.
 * The refresh replaces the stored list instead of merging into it.
 */
package com.brirelor.viewmodels.crm.reathintervenant

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.CRMApi
import com.brirelor.controls.db.crm.reathintevenant.ReathletisationIntervenantDatabase
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity
import com.brirelor.utils.Configs
import com.brirelor.utils.SharedPreferenceHelper

import java.util.ArrayList
import java.util.Date

class MeetingCardViewModel(app: Application): BaseViewModel(app) {

    var meetings: MutableList<DGReathlGetMeetingListIntervenantEntity>? = null

    val service: CRMApi by lazy {
        // Created on first access, so the service object is built only when a sync or update runs.
        CRMApi(app, "https://crm.example/services/CrmServiceV1.asmx")
    }

    fun sendMeeting(meeting: DGReathlGetMeetingListIntervenantEntity) {
        val sph = SharedPreferenceHelper.getInstance(app)
        val iduser = sph.crmUserId
        this.service.dgReathlUpdateMeeting(iduser, meeting)
    }

    fun dgReathlGetMeetingListIntervenant() {
        val sph = SharedPreferenceHelper.getInstance(app)
        val iduser = sph.crmUserId
        val list = this.service.dgReathlGetMeetingListIntervenant(iduser)
        // Clearing before inserting leaves the table holding exactly the latest response. A null
        // response becomes an empty list, which leaves the table empty.
        ReathletisationIntervenantDatabase.getInstance(app).getDgReathlGetMeetingListIntervenantDao().clear()
        ReathletisationIntervenantDatabase.getInstance(app).getDgReathlGetMeetingListIntervenantDao().insert(list?: ArrayList())
    }


    val dispo: MutableLiveData<DGReathlGetCalendarForIntervenantEntity> by lazy {
        MutableLiveData<DGReathlGetCalendarForIntervenantEntity>()
    }

    fun getIntervenant(): String {
        val sh = SharedPreferenceHelper.getInstance(app)
        return sh.crmUserName
    }

    fun getStringTime(): String {
        // A null dispo value or any null field falls back to 0, so an empty slot renders as "00:00
        // - 00:00".
        return "${formatIntegerTime(dispo.value?.dispoBeginHour?:0)}:${formatIntegerTime(dispo.value?.dispoBeginMinute?:0)} - ${formatIntegerTime(dispo.value?.dispoEndHour?:0)}:${formatIntegerTime(dispo.value?.dispoEndMinute?:0)}"
    }
    fun getStringDate(): String {
        // dispoDay is taken as epoch milliseconds. When it is missing, the value 0 formats as the
        // epoch date.
        return "${Configs.DATE_FORMATTER8.format(Date(dispo.value?.dispoDay ?: 0))}"
    }
    fun formatIntegerTime(number: Int): String {
        return if(number.toString().length<2) "0$number" else number.toString()
    }

}
