package com.brirelor.controls.ws.crm

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.BaseTask
import com.brirelor.controls.CRMApi

/** A task that calls the CRM service through mApi. */
abstract class BaseCRMTask<T>(context: Context?, listener: ApiListener<T>?) : BaseTask<T>(context, listener) {
    val mApi: CRMApi = CRMApi(mContext, "https://crm.example/services/DigitalizrServiceV1.asmx")
}
