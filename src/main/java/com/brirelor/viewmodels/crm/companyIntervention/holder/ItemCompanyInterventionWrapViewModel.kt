/*
 * Holds one observable WrapCompanyBT, created lazily on first access.
 */
package com.brirelor.viewmodels.crm.companyIntervention.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapCompanyBT

class ItemCompanyInterventionWrapViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Set to null on creation, so observers receive null before a wrapped company is assigned and
     * must handle it.
     */
    val mWrapCompany by lazy { MutableLiveData<WrapCompanyBT>().apply { value = null } }
}
