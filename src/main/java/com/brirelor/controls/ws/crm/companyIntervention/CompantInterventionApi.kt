/*
 * Wraps three CRM web service calls for company interventions: listing BT entries, listing actions
 * and closing one action. Each call builds the same request map of app code, CRM code and
 * annuaireId. It then hands a service method name and a Gson TypeToken to callApi, which yields
 * the typed list or null.
 */
package com.brirelor.controls.ws.crm.companyIntervention

import android.content.Context
import com.brirelor.controls.CRMApi
import com.brirelor.controls.SessionManager
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction
import com.brirelor.utils.Configs
import com.brirelor.utils.SharedPreferenceHelper
import com.google.gson.reflect.TypeToken

class CompantInterventionApi(context: Context, domain: String) : CRMApi(context, domain) {

    /**
     * userId defaults to the CRM user id held in shared preferences and is read at each call made
     * without one.
     */
    @Throws(Exception::class)
    fun interventionCompanyBTList(userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId): ArrayList<CompanyBT>? {
        val data = HashMap<String, String>()
        data["appcode"] = SessionManager(mContext).appCode
        data["crmcode"] = Configs.getCRMCode()
        data["annuaireId"] = userId
        var list: ArrayList<CompanyBT>? = callApi("InterventionCompanyBTList", data, object : TypeToken<ArrayList<CompanyBT>>() {})
        return list
    }

    fun interventionCompanyActionList(userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId): ArrayList<CompanyInterventionAction>? {
        val data = HashMap<String, String>()
        data["appcode"] = SessionManager(mContext).appCode
        data["crmcode"] = Configs.getCRMCode()
        data["annuaireId"] = userId
        var list: ArrayList<CompanyInterventionAction>? = callApi("InterventionCompanyActionList", data, object : TypeToken<ArrayList<CompanyInterventionAction>>() {})

        return list
    }

    /**
     * Success means the reply parses to a non-empty action list, so a null or empty reply gives
     * false.
     */
    fun interventionCompanyActionClose(actionId: String, userId: String = SharedPreferenceHelper.getInstance(mContext).crmUserId): Boolean {
        val data = HashMap<String, String>()
        data["appcode"] = SessionManager(mContext).appCode
        data["crmcode"] = Configs.getCRMCode()
        data["annuaireId"] = userId
        // Only this call adds actionid, which names the action to close.
        data["actionid"] = actionId
        var list: ArrayList<CompanyInterventionAction>? = callApi("InterventionCompanyActionClose", data, object : TypeToken<ArrayList<CompanyInterventionAction>>() {})

        return !list.isNullOrEmpty()
    }
}
