/*
 * Fetches ouvrage items for userId on the default dispatcher and replaces the structure item table
 * with them, then reports one progress step and counts down the latch if one is set.
 */
package com.brirelor.controls.ws.crm

import com.brirelor.controls.db.crm.atelier.roomdb.database.AtelierDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal suspend fun LoadAtelierDataTask.callApiMethod7() {
    val list = withContext(Dispatchers.Default) {
        mApi.workShopListOuvrageItem(userId)
    }
    AtelierDatabase.getInstance(mContext).getStructureItemDAO().clear()
    // A null response still clears the table and inserts an empty list.
    AtelierDatabase.getInstance(mContext).getStructureItemDAO().insert(list ?: ArrayList())
    progress++
    publishProgress((progress * 100.0f / maxProgress).roundToInt())
    countDownLatch?.countDown()
}
