package com.brirelor.viewmodels.crm.atelier

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.brirelor.base.BaseViewModel
import com.brirelor.objects.crm.atelier.AtelierReport
import com.brirelor.objects.crm.atelier.AtelierStore

class AtelierStoreViewModel(app: Application) : BaseViewModel(app) {

    val mAtelierStore by lazy { MutableLiveData<AtelierStore>() }

    val mOpenReports by lazy { MutableLiveData<List<AtelierReport>>() }

    val mAwaitingReports by lazy { MutableLiveData<List<AtelierReport>>() }

    val mEndReports by lazy { MutableLiveData<List<AtelierReport>>() }

    /**
     * A section header shows its red dot while one of its reports in the given status (1 open,
     * 2 awaiting, 3 ended) has not been opened yet.
     */
    @JvmSuppressWildcards
    fun displayRed(reports: LiveData<List<AtelierReport>>?, status: Int): Boolean {
        return reports?.value?.any { it.status == status && it.isNew } ?: false
    }

    /**
     * Only a store with the workshop profile keeps open and ended reports; any other profile sees
     * its awaiting reports alone.
     */
    fun displayTab(storeProfile: String?): Int {
        return if (storeProfile.equals(PROFILE_ATELIER, true)) View.VISIBLE else View.GONE
    }

    companion object {
        const val PROFILE_ATELIER = "atelier"
    }
}
