/*
 * Holds the state of a history view. It has a shared CompanyInterventionDatabase handle, a
 * LiveData holding the current CompanyBT (starting as null), and nullable lists of actions and
 * history details (starting empty). The shown code never fills these; whatever uses this model
 * sets them.
 */
package com.brirelor.viewmodels.crm.companyIntervention.bt_section.childs

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction
import com.brirelor.controls.db.crm.companyIntervention.entities.WoHistoryDetail

class HistoryViewModel(app:Application) : BaseViewModel(app) {

    val mDatabase = CompanyInterventionDatabase.getInstance(app)
    /**
     * The lazy initializer sets the value to null, so observers see null until a CompanyBT is
     * assigned.
     */
    val mCompanyBT:MutableLiveData<CompanyBT> by lazy { MutableLiveData<CompanyBT>().also { it.value = null } }
    var mActions:List<CompanyInterventionAction>? = arrayListOf()
    var mHistories:List<WoHistoryDetail>? = arrayListOf()

}
