/*
 * Returns workShopListFournisseur's result for userId, run on the default dispatcher; nothing is
 * stored or counted.
 */
package com.brirelor.controls.ws.crm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadAtelierDataTask.fournisseurs() = withContext(Dispatchers.Default) {
    mApi.workShopListFournisseur(userId)
}
