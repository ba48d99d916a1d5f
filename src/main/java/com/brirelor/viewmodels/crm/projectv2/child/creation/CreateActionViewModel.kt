/*
 * Holds the form state for creating a project action and sends it to the server. The LiveData
 * fields hold the user's choices: the chosen project, applicant, maker and next step. The list
 * helpers read the choices for a project from the local Room database. createAction copies those
 * choices into CreateActionBody and posts it through ProjectApi. It then fetches the project's
 * action list and stores it locally before calling onFinish.
 */
package com.brirelor.viewmodels.crm.projectv2.child.creation

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.NextStep
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.ws.crm.projectv2.ProjectApi
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateActionViewModel(
        app: Application
) : BaseViewModel(app) {
    val mDatabase by lazy { ProjectV2Database.getInstance(app) }
    val mProject by lazy { MutableLiveData<Project>().apply { value = null } }
    /**
     * Filled from the DAO the first time it is read, on the calling thread.
     */
    val mProjects by lazy { MutableLiveData<List<Project>>().apply { value = mDatabase.projectsDAO.getListProjects() } }
    val mProjectChoosing by lazy { MutableLiveData<Project>().apply { value = null } }
    val mCreateActionBody by lazy {
        MutableLiveData<CreateActionBody>().apply { value = CreateActionBody() }
    }

    val mSelectedApplicant by lazy { MutableLiveData<AdminBack>().apply { value = null } }
    val mSelectedMaker by lazy { MutableLiveData<AdminBack>().apply { value = null } }
    val mNextStep by lazy { MutableLiveData<NextStep>().apply { value = null } }

    /**
     * Inner class, so each instance is tied to this view model; a fresh one starts with the
     * current date and time as its deadline.
     */
    inner class CreateActionBody {
        var projectId: Long? = null
        var action: String? = null
        var dateLimit: Long? = null
        var dateLimitHour: Int? = null
        var dateLimitMinute: Int? = null
        var actionTypeId: Long? = null
        var applicantId: Long? = null
        var makerId: Long? = null
        var title: String? = null

        /**
         * Each default reads its own Calendar instance, so all three reflect the moment the body
         * is built.
         */
        init {
            dateLimit = Calendar.getInstance().timeInMillis
            dateLimitHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            dateLimitMinute = Calendar.getInstance()[Calendar.MINUTE]
        }
    }

    internal val mService: ProjectApi = ProjectApi(app, "https://crm.example/services/DigitalizrServiceV1.asmx")

    /**
     * A null project queries admins with client id 0.
     */
    fun listApplicant(project: Project?): List<AdminBack> {
        return mDatabase.adminsDAO.getAdmins(project?.clientId ?: 0L)
    }

    fun listMakers(project: Project?): List<AdminBack> {
        return mDatabase.adminsDAO.getAdmins(project?.clientId ?: 0L)
    }

    /**
     * Returns an empty mutable list when there is no project or the DAO gives null.
     */
    fun nextStepByClientId(project: Project?): List<NextStep> {
        if (project != null) {
            val list = mDatabase.nextStepDAO.getNextSteps(project.clientId)
            if (list != null) {
                return list
            }
        }
        return mutableListOf()
    }

    fun createAction(onFinish: () -> Unit) {
        mCreateActionBody.value?.let { body ->
            body.title = mNextStep.value?.name
            // Project and action type fall back to 0, while applicant and maker stay null when
            // unselected.
            body.projectId = mProjectChoosing.value?.id ?: 0L
            body.actionTypeId = mNextStep.value?.id ?: 0L
            body.applicantId = mSelectedApplicant.value?.id
            body.makerId = mSelectedMaker.value?.id
        }
        launch {
            loading?.value = true
            // api call, then refresh the project's actions in the local database
            withContext(Dispatchers.Default) {
                mService.projectCreateActionV2(mCreateActionBody.value)
                val actions = mService.projectActionListforProjectv2(mCreateActionBody.value?.projectId?.toString() ?: "0")
                // A null response inserts an empty list.
                mDatabase.actionsDAO.insert(actions ?: arrayListOf())
            }
            loading?.value = false
            onFinish()
        }
    }
}
