package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction

class ItemActionViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Starts null until a row binds its action.
     */
    val action: MutableLiveData<ProjectAction> by lazy {
        MutableLiveData<ProjectAction>().apply { value = null }
    }
}
