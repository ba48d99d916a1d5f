/*
 * Runs the workshop loads for userId at the same time, as child coroutines of one runBlocking call
 * on the task's worker thread. It then blocks until the latch reaches zero and returns a null
 * result. Progress values published while the loads run are passed to an ExtendedApiListener when
 * they are Int.
 */
package com.brirelor.controls.ws.crm

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ExtendedApiListener
import com.brirelor.objects.crm.atelier.Ouvrage
import com.brirelor.objects.crm.atelier.TypeOuvrage
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch

/**
 * Loads the workshop's lists of the user into its tables, all loads at once; each stored list
 * advances the progress (ExtendedApiListener.onUpdate) and counts the latch down.
 */
class LoadAtelierDataTask(context: Context, listener: ApiListener<Void>?, val userId: String) :
    BaseCRMTask<Void>(context, listener) {
    var progress = 0
    val maxProgress = 7
    var countDownLatch: CountDownLatch? = null

    fun workShopTypeOvourages(): List<TypeOuvrage>? = mApi.workShopListTypeOuvrage(userId)

    fun workShopOvourages(): List<Ouvrage>? = mApi.workShopListOuvrage(userId)

    override fun callApiMethod(): Void? {
        // A new latch is made at the start of each run, before any launch, so a load never counts
        // down a latch left over from an earlier run.
        countDownLatch = CountDownLatch(maxProgress)
        // runBlocking returns only after every launched child has finished. The await below then
        // also waits for the count of 7 to reach zero.
        runBlocking {
            launch { callApiMethod6() }
            launch { callApiMethod7() }
            launch { callApiMethod8() }
            launch { loadInstances() }
            launch { loadQuestionItemsNd() }
            launch { loadQuestionLinkedItemsNd() }
            launch { fournisseurs() }
            launch { loadValidators() }
        }
        countDownLatch?.await()
        return null
    }

    override fun onProgressUpdate(vararg values: Any?) {
        super.onProgressUpdate(*values)
        if (mListener is ExtendedApiListener<*> && values[0] is Int)
            (mListener as ExtendedApiListener<Void>).onUpdate(this, values[0] as Int)
    }
}
