/*
 * Backs a screen that builds a rapport for a project. Live data exposes the locally stored
 * projects, a project being chosen, a selected project and the editable rapport body.
 * rapportUpdate posts that body through the service, then pulls the project's rapports and stores
 * them in the database. It raises the loading flag while this runs and calls onFinish afterwards.
 */
package com.brirelor.viewmodels.crm.projectv2.child.creation

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.ws.crm.projectv2.ProjectApi
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateRapportViewModel(app: Application) : BaseViewModel(app)
{
    internal val mService by lazy { ProjectApi(app, "https://crm.example/services/ServiceV1.asmx") }
    val mDatabase by lazy { ProjectV2Database.getInstance(app) }

    /**
     * Filled synchronously from the DAO on the first access to mProjects, on whatever thread makes
     * that access.
     */
    val mProjects        by lazy { MutableLiveData<List<Project>>().apply     { value = mDatabase.projectsDAO.getListProjects() } }
    val mProjectChoosing by lazy { MutableLiveData<Project?>().apply          { value = null } }
    val mProject         by lazy { MutableLiveData<Project?>().apply          { value = null } }
    val mCreateRapportBody by lazy { MutableLiveData<CreateRapportBody>().apply { value = CreateRapportBody() } }

    // Sends the rapport, then refreshes the project's rapports into the local database off the main thread
    fun rapportUpdate(onFinish: () -> Unit) {
        launch {
            loading?.value = true
            withContext(Dispatchers.Default) {
                mService.cloudRapportUpdate(mCreateRapportBody.value)
                // A null projectId requests the list for "0", and a null result inserts an empty
                // list.
                mDatabase.rapportsDAO.insert(mService.rapportGetList(mCreateRapportBody.value?.projectId?.toString() ?: "0") ?: arrayListOf())
            }
            // Runs back in the launching context only after both calls inside withContext have
            // returned.
            loading?.value = false
            onFinish()
        }
    }

    inner class CreateRapportBody {
        var projectId: Long? = null
        var title: String? = null
        var weekAchievmentsProject: String? = null
        var nextStepProject: String? = null
        var decisionProject: String? = null
        var risksProject: String? = null
        var rapportStatus: Int = 0
        var status: Int = 0
        var tendance: Int = 0
        /**
         * Midnight today in the default time zone, in epoch milliseconds: a body created at 14:37
         * holds 00:00:00.000 of that day.
         */
        var mDateBegin: Long = Calendar.getInstance(TimeZone.getDefault())
                    .apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    .timeInMillis
        /**
         * Computed the same way as mDateBegin, so both dates start equal until one is edited.
         */
        var mDateEnd: Long   = Calendar.getInstance(TimeZone.getDefault())
                    .apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    .timeInMillis
    }
}
