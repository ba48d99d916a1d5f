/*
 * Holds one observable CompanyBT, created lazily on first access.
 */
package com.brirelor.viewmodels.crm.companyIntervention.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT

class ItemCompanyInterventionViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Set to null on creation, so observers receive null before a company is assigned and must
     * handle it.
     */
    val mCompanyBT by lazy { MutableLiveData<CompanyBT>().apply { value = null } }
}
