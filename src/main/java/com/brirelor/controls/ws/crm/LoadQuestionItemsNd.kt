/*
 * Downloads question items for form type "ND", replaces the stored items of that type, then
 * reports progress as a rounded percentage and counts down the shared latch once.
 */
package com.brirelor.controls.ws.crm

import com.brirelor.application.IApplication
import com.brirelor.controls.db.crm.atelier.form.FormQuestionItemTableAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

suspend fun LoadAtelierDataTask.loadQuestionItemsNd() {
    // Only the API call runs on the default dispatcher; storing runs on the caller's context
    val lQuestionItemList = withContext(Dispatchers.Default) {
        mApi.dynamicformGetQuestionItem(userId, "ND")
    }
    // Clearing before adding leaves the "ND" table holding only the latest response.
    FormQuestionItemTableAdapter.getInstance(IApplication.mInstance).clear("ND")
    FormQuestionItemTableAdapter.getInstance(IApplication.mInstance).add(lQuestionItemList, "ND")
    // Incrementing before publishing counts this step as done, e.g. progress 2 of maxProgress 8
    // publishes 25.
    progress++
    publishProgress(((progress*100.0f)/(maxProgress*1.0f)).roundToInt())
    countDownLatch?.countDown()
}
