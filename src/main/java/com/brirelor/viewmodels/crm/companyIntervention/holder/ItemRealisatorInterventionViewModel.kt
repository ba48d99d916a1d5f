/*
 * Holds one observable BTRealisator, created lazily on first access.
 */
package com.brirelor.viewmodels.crm.companyIntervention.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.entities.BTRealisator

class ItemRealisatorInterventionViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Set to null on creation, so observers receive null before a realisator is assigned and must
     * handle it.
     */
    val mWrapCompany by lazy { MutableLiveData<BTRealisator>().apply { value = null } }
}
