/*
 * Holds the project database handle, a Project in LiveData starting null, and a document-list
 * LiveData that can be replaced; it defines no methods.
 */
package com.brirelor.viewmodels.crm.projectv2.child.project_form

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.Document
import com.brirelor.controls.db.crm.projectv2.entities.Project

class DocumentsViewModel(app: Application) : BaseViewModel(app) {

    val mDatabase by lazy {
        ProjectV2Database.getInstance(app)
    }

    val mProject by lazy {
        MutableLiveData<Project>().apply { value = null }
    }

    /**
     * Starts with no value; because this is a var, observers of the old LiveData must subscribe
     * again if it is swapped for another one.
     */
    var mDocuments : LiveData<List<Document>>? = MutableLiveData()

}
