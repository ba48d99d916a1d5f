package com.brirelor.controls.ws.crmclient.forms

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ws.crm.BaseCRMTask
import com.brirelor.objects.Form

/** Submits the saved response of an ouvrage form, once its answers are saved. */
class SubmitOuvrageFormTask(context: Context, listener: ApiListener<Int>?, val userId: String, val form: Form) :
    BaseCRMTask<Int>(context, listener) {
    override fun callApiMethod(): Int {
        if (!mApi.ouvrageFormSubmit(userId, form.responseId.toString(), false)) throw Exception("response ${form.responseId} not submitted")
        return 0
    }
}

/** Submits the saved response of an ouvrage treatment form, once its answers are saved. */
class SubmitOuvrageFormTraitTask(context: Context, listener: ApiListener<Int>?, val userId: String, val form: Form) :
    BaseCRMTask<Int>(context, listener) {
    override fun callApiMethod(): Int {
        if (!mApi.ouvrageFormSubmit(userId, form.responseId.toString(), true)) throw Exception("response ${form.responseId} not submitted")
        return 0
    }
}
