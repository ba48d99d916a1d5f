/*
 * Exposes a project and the teams stored for it in the project database. The teams are read
 * without LiveData observation, so they do not update when the database changes.
 */
package com.brirelor.viewmodels.crm.projectv2.child.project_form

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam

class ProjectTeamViewModel(app: Application): BaseViewModel(app) {


    val mDatabase :ProjectV2Database by lazy {
        ProjectV2Database.getInstance(app)
    }

    val mProject:MutableLiveData<Project> by lazy {
        MutableLiveData<Project>().apply {
            value = null
        }
    }

    /**
     * Computed once, on first access, from mProject's value at that moment. It uses id 0 when no
     * project is set. Setting mProject afterwards does not reload the teams.
     */
    val mTeams:MutableLiveData<List<ProjectTeam>> by lazy {
        MutableLiveData<List<ProjectTeam>>().apply {
            value = mDatabase.projectTeamDAO.getTeamsNoLive(mProject.value?.id ?: 0L)
        }
    }



}
