/*
 * Holds one observable CompanyInterventionAction, created lazily on first access.
 */
package com.brirelor.viewmodels.crm.companyIntervention.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction

class ItemTaskActionViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Set to null on creation, so observers receive null before an action is assigned and must
     * handle it.
     */
    val mAction by lazy { MutableLiveData<CompanyInterventionAction>().apply { value = null } }
}
