package com.brirelor.controls.ws.inventory

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.db.inventory.InventoryTableAdapter
import com.brirelor.controls.db.inventory.StoreTableAdapter
import com.brirelor.controls.ws.crm.BaseCRMTask
import com.brirelor.objects.inventory.Store

/**
 * Sends stores with their counted lines to Maximo, one after the other, telling the listener on the
 * main thread when each starts and ends; the result is the stores whose sending failed, which the
 * store table marks.
 */
abstract class SendStoresTask(context: Context, listener: ApiListener<List<Store>>?) : BaseCRMTask<List<Store>>(context, listener) {
    abstract val storeListener: SendStoreListener

    protected fun send(stores: List<Store>, time: Long): List<Store> {
        val failed = ArrayList<Store>()
        for (store in stores) {
            publishProgress(Sending(store, null))
            val lines = InventoryTableAdapter.getInstance(mContext).rows(store.location)
            store.sendError = !mApi.maximoSendStore(store.location, time, lines)
            StoreTableAdapter.getInstance(mContext).addOrUpdate(listOf(store))
            if (store.sendError) failed.add(store)
            publishProgress(Sending(store, store.sendError))
        }
        return failed
    }

    private class Sending(val store: Store, val hasError: Boolean?)

    override fun onProgressUpdate(vararg values: Any?) {
        val sending = values[0] as? Sending ?: return
        if (sending.hasError == null) storeListener.onSendingStore(sending.store)
        else storeListener.onSendingComplete(sending.store, sending.hasError)
    }

    interface SendStoreListener {
        fun onSendingStore(store: Store)
        fun onSendingComplete(store: Store, hasError: Boolean)
    }
}

/** Sends the given stores again, with the inventory time. */
class ReloadStoresTask(context: Context, listener: ApiListener<List<Store>>?, private val stores: List<Store>,
                       override val storeListener: SendStoresTask.SendStoreListener, private val time: Long) :
    SendStoresTask(context, listener) {
    override fun callApiMethod(): List<Store> = send(stores, time)
}

/** Sends every store of the inventory, at the present time. */
class SynchronizeTask(context: Context, listener: ApiListener<List<Store>>?, override val storeListener: SendStoreListener) :
    SendStoresTask(context, listener) {
    private var stores: List<Store> = emptyList()

    override fun onPreExecute() {
        stores = StoreTableAdapter.getInstance(mContext).rows()
        storeListener.onBeginSynchronize(stores)
        super.onPreExecute()
    }

    override fun callApiMethod(): List<Store> = send(stores, System.currentTimeMillis())

    interface SendStoreListener : SendStoresTask.SendStoreListener {
        fun onBeginSynchronize(items: List<Store>)
    }
}
