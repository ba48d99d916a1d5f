package com.brirelor.viewmodels.crm.ovourage

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ws.crm.BaseCRMTask
import com.brirelor.objects.crm.ovourage.Sign

/** Sends the signer of sign their code again; the listener receives 2. */
class ResendCodeTask(private val viewModel: SignsListViewModel, private val sign: Sign?, context: Context,
                     listener: ApiListener<Int>?) : BaseCRMTask<Int>(context, listener) {
    override fun callApiMethod(): Int {
        mApi.ouvrageSendSignCode(sign?.id.toString())
        return 2
    }
}

/** Removes the team signature sign, then loads the form's signatures again; the listener receives 1. */
class RemoveTeamSignTask(private val viewModel: SignsListViewModel, private val sign: Sign, context: Context,
                         listener: ApiListener<Int>?) : BaseCRMTask<Int>(context, listener) {
    override fun callApiMethod(): Int {
        mApi.ouvrageGetTeamSignRemove(sign.id.toString())
        viewModel.mSignsList = mApi.ouvrageGetSignList(viewModel.mForm?.responseId.toString())
        return 1
    }
}
