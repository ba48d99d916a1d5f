/*
 * Closes intervention actions through the web service, then replaces the local action table with
 * the service's current action list, setting the inherited loading flag around that work. It also
 * holds observable state for a selected CompanyBT, a check-all flag and an action list.
 */
package com.brirelor.viewmodels.crm.companyIntervention.bt_section.childs

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction
import com.brirelor.controls.ws.crm.companyIntervention.CompantInterventionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskViewModel(app: Application): BaseViewModel(app) {

    val mDatabase = CompanyInterventionDatabase.getInstance(app)

    val mService: CompantInterventionApi by lazy {
        CompantInterventionApi(
            app,
            "https://api.example/services/DigitalizrServiceV1.asmx"
        )
    }
    /**
     * Starts holding null until a CompanyBT is assigned.
     */
    val mCompanyBT: MutableLiveData<CompanyBT> by lazy { MutableLiveData<CompanyBT>().also { it.value = null } }
    val mCheckedAll: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().also { it.value = false } }
    var mActions: MutableList<CompanyInterventionAction>? = null
    init {
        // The nullable list always begins empty rather than null.
        mActions = ArrayList()
    }

    fun closeAction(ids: Array<String>, onFinish:() -> Unit) {
        launch {
            loading?.value = true
            // The service and database calls run on the Default dispatcher, while loading is
            // changed outside this block.
            withContext(Dispatchers.Default) {
                ids.forEach {
                    mService.interventionCompanyActionClose(it)
                }
                // The table is cleared before the refresh, so a null list response leaves it
                // empty.
                mDatabase.companyActionsDAO.clear()
                mDatabase.companyActionsDAO.insert(mService.interventionCompanyActionList()?: arrayListOf())
            }
            loading?.value = false
            // Runs only after the refresh finishes and loading is reset.
            onFinish()
        }
    }
}
