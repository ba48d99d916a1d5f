/*
 * Fetches ouvrage item levels for userId on the default dispatcher and overwrites the structure
 * item level table with them, then advances progress by one step.
 */
package com.brirelor.controls.ws.crm

import com.brirelor.controls.db.crm.atelier.roomdb.database.AtelierDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal suspend fun LoadAtelierDataTask.callApiMethod8() {
    val list = withContext(Dispatchers.Default) {
        mApi.workShopListOuvrageItemLevel(userId)
    }
    AtelierDatabase.getInstance(mContext).getStructureItemLevelDAO().clear()
    AtelierDatabase.getInstance(mContext).getStructureItemLevelDAO().insert(list ?: ArrayList())
    progress++
    publishProgress((progress * 100.0f / maxProgress).roundToInt())
    // The countdown comes after the table write, so any thread waiting on the latch runs after
    // this data is stored.
    countDownLatch?.countDown()
}
