/*
 * Holds one observable WrapActionsSchedule, created lazily on first access.
 */
package com.brirelor.viewmodels.crm.companyIntervention.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapActionsSchedule

class ItemScheduleViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Set to null on creation, so observers receive null before a schedule entry is assigned.
     */
    val mItem by lazy { MutableLiveData<WrapActionsSchedule>().apply { value = null } }
}
