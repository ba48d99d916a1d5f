package com.brirelor.controls.db.crm

import android.arch.core.executor.ArchTaskExecutor
import android.arch.core.executor.TaskExecutor
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Room's LiveData queries compute on the arch IO executor and post to the main thread. While
 * installed, both run at once on the test thread, so a query's value is there when observed.
 */
object InstantArchExecutor {
    fun install() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        override fun isMainThread() = true
    })

    fun uninstall() = ArchTaskExecutor.getInstance().setDelegate(null)
}

/** Observes the query as a screen would, and returns what it delivered. */
fun <T> LiveData<T>.observedValue(): T? {
    val observer = Observer<T> { }
    observeForever(observer)
    shadowOf(Looper.getMainLooper()).idle()
    val value = value
    removeObserver(observer)
    return value
}
