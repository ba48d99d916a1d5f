package com.brirelor.viewmodels.crm.projectv2.child

import android.app.Application
import android.arch.lifecycle.LiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions

class AllActionViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Every project with its actions, kept up to date with the database.
     */
    val listProjects: LiveData<List<ProjectWithActions>> by lazy {
        ProjectV2Database.getInstance(app).projectActionsDAO.liveDataProjectAndActions()
    }
}
