/*
 * Refills the local company intervention database from the CRM service on a background coroutine
 * while the task's own thread waits. callApiMethod clears all tables and launches one loader. The
 * loader replaces the BT and action rows, raises progress, publishes a percentage and counts down
 * the latch. The task thread blocks on the latch and then rethrows any error the loader stored.
 * Progress reaches the listener only when it is an ExtendedApiListener, and onPostExecute cancels
 * the coroutine job.
 */
package com.brirelor.controls.ws.crm.companyIntervention

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ExtendedApiListener
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.ws.crm.BaseCRMTask
import com.brirelor.utils.CountUpAndDownLatch
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class LoadCompanyInterventionDataTask(context: Context, listener: ApiListener<Void>?, internal var userId: String, internal var executor: Executor?)
    : BaseCRMTask<Void>(context, listener), CoroutineScope {

    val mDatabase by lazy {
        CompanyInterventionDatabase.getInstance(mContext)
    }
    /**
     * With a SupervisorJob, a failing child does not cancel this scope; the job is cancelled only
     * in onPostExecute.
     */
    val viewModelJob: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + viewModelJob + loaderFailed

    /**
     * A loader that throws skips its own count-down: this counts it down in its place and keeps
     * the error, which then ends the task (the listener's onConnectionError).
     */
    private var loaderError: Exception? = null
    private val loaderFailed = CoroutineExceptionHandler { _, e ->
        loaderError = e as? Exception ?: Exception(e)
        countDownLatch.countDownOrWaitIfZero()
    }

    @get:Synchronized
    @set:Synchronized
    var maxProgress: Int = 1

    /**
     * The latch starts at maxProgress, and either the loader or loaderFailed counts it down so
     * that waitUntilZero can return.
     */
    var countDownLatch: CountUpAndDownLatch = CountUpAndDownLatch(maxProgress)

    private val mService = CompantInterventionApi(mContext, "https://crm.example/services/DigitalizrServiceV1.asmx")

    override fun callApiMethod(): Void? {
        mDatabase.clearAllTables()
        launch {
            mDatabase.companyBTDAO.clear()
            // When the service returns null, the code inserts an empty list, so the table ends up
            // empty rather than keeping old rows.
            mDatabase.companyBTDAO.insert(mService.interventionCompanyBTList() ?: arrayListOf())
            mDatabase.companyActionsDAO.clear()
            mDatabase.companyActionsDAO.insert(mService.interventionCompanyActionList() ?: arrayListOf())
            // With maxProgress 1, the single loader moves progress from 0 to 1 and publishes 1 *
            // 100 / 1 = 100.
            progress++
            publishProgress((progress * 100f / maxProgress).roundToInt())
            countDownLatch.countDownOrWaitIfZero()
        }
        // Block the task thread until the coroutine has finished loading
        countDownLatch.waitUntilZero()
        // A loader failure surfaces here on the task thread as a thrown exception, not as a null
        // result.
        loaderError?.let { throw it }
        return null
    }

    @get:Synchronized
    @set:Synchronized
    var progress: Int = 0

    override fun onProgressUpdate(vararg values: Any?) {
        super.onProgressUpdate(*values)
        // Only an Int first value is forwarded, and only to an ExtendedApiListener; other
        // listeners receive no progress.
        if (mListener is ExtendedApiListener) {
            if (values[0] is Int) {
                (mListener as ExtendedApiListener<Void>).onUpdate(this, values[0] as Int)
            }
        }
    }

    override fun onPostExecute(output: Void?) {
        // Cancelling stops any coroutine still running in this scope before the base class
        // delivers the result.
        viewModelJob.cancel()
        super.onPostExecute(output)
    }

}
