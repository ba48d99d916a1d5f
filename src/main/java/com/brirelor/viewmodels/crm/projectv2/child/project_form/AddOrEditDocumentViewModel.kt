/*
 * Sends the current document to the project web service, then refreshes the local document table
 * from the server while toggling the inherited loading flag around the work. The network and
 * database calls run on Dispatchers.Default inside the coroutine that launch starts. mDocument
 * must hold the edited document before saveDocument is called.
 */
package com.brirelor.viewmodels.crm.projectv2.child.project_form

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.Document
import com.brirelor.controls.ws.crm.projectv2.ProjectApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddOrEditDocumentViewModel(app: Application) : BaseViewModel(app) {

    private val mService : ProjectApi by lazy {
        ProjectApi(app, "https://api.example/services/DigitalizrServiceV1.asmx")
    }
    val mDatabase by lazy {
        ProjectV2Database.getInstance(app)
    }

    val mDocument by lazy {
        MutableLiveData<Document>().apply { value = null }
    }

    fun saveDocument(onFinish : () -> Unit){
        launch {
            loading?.value = true
            withContext(Dispatchers.Default){
                // Push the document, then refresh the local document cache from the server
                mService.cloudProjectUpdateDocument(mDocument.value)
                // The cache is replaced only when the server returns a list.
                val documents = mService.getProjectDocumentList()
                if (documents != null) {
                    // Clearing before inserting makes the table match the server list rather than
                    // mixing in stale rows.
                    mDatabase.documentsDAO.clear()
                    mDatabase.documentsDAO.insert(documents)
                }
            }
            // This runs only after the withContext block returns, so onFinish sees the refreshed
            // cache.
            loading?.value = false
            onFinish()
        }
    }

}
