/*
 * Base view model that doubles as a CoroutineScope. Coroutines it launches run on the main
 * dispatcher under a SupervisorJob, so a failing child does not cancel its siblings, and onCleared
 * cancels them all. It also exposes a loading flag plus translation and date-formatting helpers.
 */
package com.brirelor.base

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import com.brirelor.utils.Configs
import com.brirelor.utils.TranslationsDataHelper
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class BaseViewModel(val app: Application) : AndroidViewModel(app), CoroutineScope {
    
    val viewModelJob: Job = SupervisorJob()

    /**
     * use to notify views that it is loading
     */
    val loading: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewModelJob

    fun translate(key: String, defaultValue: String): String {
        // A null translation result yields an empty string, not defaultValue.
        return TranslationsDataHelper.getInstance(app).getTranslation(key, defaultValue)?.value ?: ""
    }

    fun formatDate8(date: Long): String {
        return Configs.DATE_FORMATTER8.format(Date(date))
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
