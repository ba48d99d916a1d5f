/*
 * Holds one Rapport in LiveData, starting null, for observers to read; the class has no other
 * state or logic.
 */
package com.brirelor.viewmodels.crm.projectv2.child.project_form

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.Rapport

class DetailRapportViewModel(app: Application) : BaseViewModel(app) {

    val mRapport by lazy {
        MutableLiveData<Rapport>().apply { value = null }
    }

}
