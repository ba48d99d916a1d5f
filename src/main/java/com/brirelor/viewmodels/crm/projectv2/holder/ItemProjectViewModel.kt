package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction

class ItemProjectViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Starts null until a row binds its project.
     */
    val project: MutableLiveData<Project> by lazy {
        MutableLiveData<Project>().apply { value = null }
    }

    /**
     * The bound project's actions, shown in the row's nested list.
     */
    val actions: MutableLiveData<List<ProjectAction>> by lazy {
        MutableLiveData<List<ProjectAction>>().apply { value = null }
    }
}
