/*
 * Calls the validator-list endpoint on Dispatchers.Default and discards the result.
 */
package com.brirelor.controls.ws.crm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlike the other loaders, this one updates neither progress nor the latch.
 */
suspend fun LoadAtelierDataTask.loadValidators() {
    withContext(Dispatchers.Default) {
        mApi.workShopListValidator(userId)
    }
}
