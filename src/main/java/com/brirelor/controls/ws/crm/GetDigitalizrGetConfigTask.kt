package com.brirelor.controls.ws.crm

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.SessionManager
import com.brirelor.utils.Configs
import com.brirelor.utils.SharedPreferenceHelper
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Fetches this device's CRM configuration (DigitalizrGetConfig, by app code and CRM code) and keeps
 * its CRM user's id and name, which the CRM calls send. Fails when the service knows no user for it.
 */
class GetDigitalizrGetConfigTask(context: Context, listener: ApiListener<Boolean>?) : BaseCRMTask<Boolean>(context, listener) {

    @Throws(Exception::class)
    override fun callApiMethod(): Boolean? {
        val params = hashMapOf(
            "appcode" to SessionManager(mContext).appCode,
            "crmcode" to Configs.getCRMCode()
        )
        val config = mApi.callApi("DigitalizrGetConfig", params, object : TypeToken<ArrayList<DigitalizrConfig>>() {})
            ?.firstOrNull() ?: throw Exception("No CRM configuration for this device")
        val prefs = SharedPreferenceHelper.getInstance(mContext)
        prefs.crmUserId = config.annuaireId.toString()
        prefs.crmUserName = config.annuaireName ?: ""
        return true
    }

    class DigitalizrConfig(
        @SerializedName("AnnuaireId") val annuaireId: Long,
        @SerializedName("AnnuaireName") val annuaireName: String?
    )
}
