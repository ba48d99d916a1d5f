/*
 * Replaces two local tables in turn, type ouvrages then ouvrages, with results computed on the
 * default dispatcher; each finished table advances shared progress and counts down the optional
 * latch once.
 */
package com.brirelor.controls.ws.crm

import com.brirelor.controls.db.crm.atelier.roomdb.database.AtelierDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal suspend fun LoadAtelierDataTask.callApiMethod6() {
    val typeOuvrages = withContext(Dispatchers.Default) {
        workShopTypeOvourages()
    }
    // Clearing before inserting makes each run replace the table, not append to it; a null result
    // leaves the table empty.
    AtelierDatabase.getInstance(mContext)
        .getTypeOuvragesDAO().clear()
    AtelierDatabase.getInstance(mContext).getTypeOuvragesDAO().insert(typeOuvrages ?: ArrayList())
    // Each table counts as one step. For example, progress 3 of maxProgress 8 publishes 37.5,
    // rounded to 38.
    progress++
    publishProgress((progress * 100.0f / maxProgress).roundToInt())
    countDownLatch?.countDown()
    val ouvrages = withContext(Dispatchers.Default) {
        workShopOvourages()
    }
    AtelierDatabase.getInstance(mContext).getOuvragesDAO().clear()
    AtelierDatabase.getInstance(mContext).getOuvragesDAO().insert(ouvrages ?: ArrayList())
    progress++
    publishProgress((progress * 100.0f / maxProgress).roundToInt())
    countDownLatch?.countDown()
}
