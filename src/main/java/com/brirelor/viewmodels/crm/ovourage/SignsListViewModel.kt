/*
 * Loads and removes the signatures of the current form's response by running CRM API tasks on a
 * private thread pool, each task reporting through the shared listener. mForm and listener must be
 * set before a task is started, since each call reads them at that moment. getSignList stores its
 * result in mSignsList on a worker thread, and callers tell the finished calls apart by the
 * returned number. Signing itself is not done here and is handed to mOnSignCalled. onCleared shuts
 * the pool down with the ViewModel.
 */
package com.brirelor.viewmodels.crm.ovourage

import android.arch.lifecycle.ViewModel
import com.brirelor.application.IApplication
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ws.crm.BaseCRMTask
import com.brirelor.objects.Form
import com.brirelor.objects.crm.ovourage.Sign
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SignsListViewModel : ViewModel() {
    var mForm: Form? = null
    var mSignsList: List<Sign>? = ArrayList()
    var mOnSignCalled: ((sign: Sign?) -> Unit)? = null
    var listener: ApiListener<Int>? = null

    internal var NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
    /**
     * On a 4-core device 4 tasks run at once and a fifth waits in the unbounded queue.
     */
    internal var mExecutor = ThreadPoolExecutor(NUMBER_OF_CORES, NUMBER_OF_CORES * 2, 60L,
        TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())

    /**
     * Only tasks still waiting in the queue are dropped; running ones continue, and the weakly
     * consistent queue iterator allows removal during the loop.
     */
    fun removeBackgroundTasks() {
        for (task in mExecutor.queue) {
            mExecutor.remove(task)
        }
    }

    fun getSignList() {
        object : BaseCRMTask<Int>(IApplication.mInstance, listener) {
            override fun callApiMethod(): Int {
                // If mForm is null, the id sent is the text "null".
                mSignsList = mApi.ouvrageGetSignList(mForm?.responseId.toString())
                // Returned to listener as the result code of a finished list load.
                return 1
            }
        }.executeOnExecutor(mExecutor)
    }

    fun sign(sign: Sign?) {
        mOnSignCalled?.invoke(sign)
    }

    fun resendCode(sign: Sign?) {
        ResendCodeTask(this, sign, IApplication.mInstance, listener).executeOnExecutor(mExecutor)
    }

    fun removeTeamSign(sign: Sign) {
        RemoveTeamSignTask(this, sign, IApplication.mInstance, listener)
            .executeOnExecutor(mExecutor)
    }

    fun removeAllTeamSign() {
        object : BaseCRMTask<Int>(IApplication.mInstance, listener) {
            override fun callApiMethod(): Int {
                mApi.ouvrageGetTeamSignRemoveAll(mForm?.responseId.toString())
                // Result code that marks a finished remove-all call.
                return 3
            }
        }.executeOnExecutor(mExecutor)
    }

    override fun onCleared() {
        super.onCleared()
        // Queued tasks still finish, but later executeOnExecutor calls are rejected.
        mExecutor.shutdown()
    }

}
