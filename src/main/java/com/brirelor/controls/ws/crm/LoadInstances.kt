/*
 * Fetches the workshop instance list on Dispatchers.Default, swaps it into the instance table,
 * then advances the shared progress and releases one latch count.
 */
package com.brirelor.controls.ws.crm

import com.brirelor.controls.db.crm.atelier.InstanceTableAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

suspend fun LoadAtelierDataTask.loadInstances() {
    withContext(Dispatchers.Default) {
        mApi.workShopListIntance(userId)
    }?.run {
        // A null response skips the clear, so the stored instances stay as they were.
        InstanceTableAdapter.getInstance(mContext).clear()
        InstanceTableAdapter.getInstance(mContext).add(this)
    }
    progress++
    publishProgress(((progress * 100.0f) / (maxProgress * 1.0f)).roundToInt())
    countDownLatch?.countDown()
}
