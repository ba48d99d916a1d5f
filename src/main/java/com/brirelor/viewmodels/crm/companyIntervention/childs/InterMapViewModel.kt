/*
 * Holds the intervention database instance and a mutable, nullable CompanyBT list for the map
 * screen; it declares no methods of its own.
 */
package com.brirelor.viewmodels.crm.companyIntervention.childs

import android.app.Application

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT

class InterMapViewModel(app: Application) : BaseViewModel(app) {
    val mDatabase = CompanyInterventionDatabase.getInstance(app)
    var mCompannies: MutableList<CompanyBT>? = mutableListOf()

}
