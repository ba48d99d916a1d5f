/*
 * Fetches linked question items of type "ND" on Dispatchers.Default, wipes and refills that type's
 * table, then bumps progress, publishes the percentage and releases one latch count.
 */
package com.brirelor.controls.ws.crm

import com.brirelor.application.IApplication
import com.brirelor.controls.db.crm.atelier.form.FormQuestionLinkedItemTableAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

suspend fun LoadAtelierDataTask.loadQuestionLinkedItemsNd() {
    val lQuestionLinkedItemList = withContext(Dispatchers.Default) {
        mApi.dynamicformGetQuestionLinkedItem(userId,"ND")
    }
    FormQuestionLinkedItemTableAdapter.getInstance(IApplication.mInstance).clear("ND")
    FormQuestionLinkedItemTableAdapter.getInstance(IApplication.mInstance).add(lQuestionLinkedItemList,"ND")
    progress++
    publishProgress(((progress * 100.0f) / (maxProgress * 1.0f)).roundToInt())
    // Counting down last means a waiter on countDownLatch resumes only after storage and progress
    // are updated; a null latch skips this.
    countDownLatch?.countDown()
}
