/*
 * Holds one calendar availability entry for a form, with a read-only flag, and sends cancel and
 * update calls for it to the CRM service under the user id stored in shared preferences. Cancel
 * and update act on whatever `dispo` holds, so it must be set first. The calendar refresh fetches
 * the remote list and replaces the local table with it.
 */
package com.brirelor.viewmodels.crm.reathintervenant

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.CRMApi
import com.brirelor.controls.db.crm.reathintevenant.ReathletisationIntervenantDatabase
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.utils.Configs
import com.brirelor.utils.SharedPreferenceHelper

import java.util.Date

class MeetingFormViewModel(app: Application) : BaseViewModel(app) {
    val service by lazy { CRMApi(app, "https://crm.example/services/CrmServiceV1.asmx") }
    val dispo by lazy { MutableLiveData<DGReathlGetCalendarForIntervenantEntity>() }
    val isReadOnly by lazy { MutableLiveData<Boolean>() }

    val intervenant : String
        get() = SharedPreferenceHelper.getInstance(app).crmUserName

    fun getStringDate(d : DGReathlGetCalendarForIntervenantEntity): String
    {
        // `dispoDay` is read as epoch milliseconds and formatted with the shared
        // `DATE_FORMATTER8`.
        val date = Date(d.dispoDay)
        return Configs.DATE_FORMATTER8.format(date)
    }


    fun dgReathlCancelDate()
    {
        // When `dispo` is unset, the id goes out as an empty string and the call is still made.
        service.dgReathlCancelDate(SharedPreferenceHelper.getInstance(app).crmUserId,
                                   dispo.value?.dispoId?.toString()?:"")
    }

    fun dgReathlUpdateDate()
    {
        // Unlike cancel, nothing is sent when `dispo` has no value.
        dispo.value?.also { service.dgReathlUpdateDate(SharedPreferenceHelper.getInstance(app).crmUserId, it) }
    }

    fun dgReathlGetCalendarForIntervenant()
    {
        val list = service.dgReathlGetCalendarForIntervenant(SharedPreferenceHelper.getInstance(app).crmUserId)
        // Clearing happens only after the fetch returns, and a null result leaves the table empty.
        ReathletisationIntervenantDatabase.getInstance(app).getDgReathlGetCalendarForIntervenantDao().clear()
        ReathletisationIntervenantDatabase.getInstance(app).getDgReathlGetCalendarForIntervenantDao().insert(list?: arrayListOf())
    }
}
