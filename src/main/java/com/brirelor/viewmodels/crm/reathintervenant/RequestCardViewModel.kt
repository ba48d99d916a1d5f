/*
 * Holds one request response shown on a card and sends update, close and take actions for it to
 * the CRM service, with the stored user id. Ownership checks compare the response's
 * `intervenantid` with the logged-in user. Refreshing fetches the remote response list and
 * replaces the local table. Missing response fields are sent as empty strings, so calls go out
 * even with no response set.
 */
package com.brirelor.viewmodels.crm.reathintervenant

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.CRMApi
import com.brirelor.controls.db.crm.reathintevenant.ReathletisationIntervenantDatabase
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity
import com.brirelor.utils.SharedPreferenceHelper

class RequestCardViewModel(app: Application) : BaseViewModel(app) {
    val service by lazy { CRMApi(app, "https://crm.example/services/CrmServiceV1.asmx") }
    val response by lazy { MutableLiveData<DGReathlGetResponseListIntervenantEntity>() }

    /**
     * The check compares text: `intervenantid` as a string against the stored `crmUserId`. With no
     * response, the left side is null and fails to match a non-null id.
     */
    fun isMyMember() = response.value?.intervenantid?.toString() == SharedPreferenceHelper.getInstance(app).crmUserId
    /**
     * A null or 0 `intervenantid` counts as unassigned. For example, id 7 for another user gives
     * true, while id 0 gives false.
     */
    fun isAllMemberLargeThanZero() = !isMyMember() && (response.value?.intervenantid ?: 0) > 0

    fun dgReathlUpdateRequest()
    {
        service.dgReathlUpdateRequest(response.value?.requestId?.toString()?:"",
                response.value?.requestNbDay?.toString()?:"")
    }

    fun dgReathlCloseRequest(comment : String)
    {
        service.dgReathlCloseRequest(SharedPreferenceHelper.getInstance(app).crmUserId,
                                     response.value?.requestId?.toString()?:"",
                                     comment)
    }

    fun dgReathlTakeRequest()
    {
        service.dgReathlTakeRequest(SharedPreferenceHelper.getInstance(app).crmUserId,
                                    response.value?.requestId?.toString()?:"",
                                    response.value?.requestNbDay?.toString()?:"")
    }

    fun dgReathlGetResponseListIntervenant()
    {
        val list = service.dgReathlGetResponseListIntervenant(SharedPreferenceHelper.getInstance(app).crmUserId)
        // Clearing happens only after the fetch, and a null result leaves the table empty.
        ReathletisationIntervenantDatabase.getInstance(app).getDgReathlGetResponseListIntervenantDao().clear()
        ReathletisationIntervenantDatabase.getInstance(app).getDgReathlGetResponseListIntervenantDao().insert(list?: arrayListOf())
    }

}
