/*
 * Holds one project team member for a list item as an observable value that starts null until set.
 */
package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam

class ItemProjectTeamViewModel(application: Application): BaseViewModel(application) {

    val annuaire: MutableLiveData<ProjectTeam> by lazy {
        MutableLiveData<ProjectTeam>().apply { value= null }
    }
}
