/*
 * Backs a work-order creation form. Lazily built LiveData holders keep the request body and the
 * chosen project, applicant, maker and step, while the project and step lists come from the local
 * database. Applicant and maker candidates are both read by the chosen project's client id.
 * createWorkOrder sends the current body to the web service, and calculatePlannedTime turns the
 * body's begin and limit fields into whole hours.
 */
package com.brirelor.viewmodels.crm.projectv2.child.creation

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2
import com.brirelor.controls.ws.crm.projectv2.ProjectApi
import com.brirelor.controls.ws.crm.projectv2.request_body.CreateWorkOrderBody
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateWorkOrderViewModel(application: Application) : BaseViewModel(application) {

    private val mService = ProjectApi(application, "https://backend.example/services/ServiceV1.asmx")

    val mDatabase by lazy {
        ProjectV2Database.getInstance(application)
    }

    val mCreateWorkOrderBody by lazy {
        val it = MutableLiveData<CreateWorkOrderBody>()
        it.value = CreateWorkOrderBody()
        it
    }

    val mProjects by lazy {
        mDatabase.projectsDAO.liveDataGetListProjects()
    }

    val mProjectChoosing by lazy {
        val it = MutableLiveData<Project?>()
        it.value = null
        it
    }

    val mSelectedApplicant by lazy {
        val it = MutableLiveData<AdminBack?>()
        it.value = null
        it
    }

    val mSelectedMaker by lazy {
        val it = MutableLiveData<AdminBack?>()
        it.value = null
        it
    }

    val mProjectSteps by lazy {
        mDatabase.projectStepsDAO.getSteps()
    }

    val mSelectedStep by lazy {
        val it = MutableLiveData<ProjectStepV2?>()
        it.value = null
        it
    }

    /**
     * Posts loading true, waits for the service call on Dispatchers.Default, then posts false and
     * calls onFinish; the call's return value is not read.
     */
    fun createWorkOrder(onFinish: () -> Unit) {
        launch {
            loading?.postValue(true)
            withContext(Dispatchers.Default) {
                mService.createWorkOrderV2(mCreateWorkOrderBody.value)
            }
            loading?.postValue(false)
            onFinish()
        }
    }

    fun listApplicant(project: Project?): List<AdminBack> {
        // A null project falls back to client id 0.
        return mDatabase.adminsDAO.getAdmins(project?.clientId ?: 0)
    }

    fun listMakers(project: Project?): List<AdminBack> {
        return mDatabase.adminsDAO.getAdmins(project?.clientId ?: 0)
    }

    /**
     * Reads only the body's dateBegin, hourBegin, dateLimit and hourLimit. For example, begin
     * 08:30 and limit 17:15 on the same day give "8", and an end that is not after the begin gives
     * "0".
     */
    fun calculatePlannedTime(dateBegin: Long? = 0, dateEnd: Long? = 0): String {
        val dtBegin = Calendar.getInstance()
        dtBegin.timeInMillis = mCreateWorkOrderBody.value?.dateBegin ?: 0

        val hrBegin = Calendar.getInstance()
        hrBegin.timeInMillis = mCreateWorkOrderBody.value?.hourBegin ?: 0

        // Only the hour and minute come from the hour field; its date part is ignored.
        dtBegin.set(Calendar.HOUR_OF_DAY, hrBegin.get(Calendar.HOUR_OF_DAY))
        dtBegin.set(Calendar.MINUTE, hrBegin.get(Calendar.MINUTE))
        dtBegin.set(Calendar.SECOND, 0)
        val instanceBegin = dtBegin.timeInMillis

        val dtEnd = Calendar.getInstance()
        dtEnd.timeInMillis = mCreateWorkOrderBody.value?.dateLimit ?: 0

        val hrEnd = Calendar.getInstance()
        hrEnd.timeInMillis = mCreateWorkOrderBody.value?.hourLimit ?: 0

        dtEnd.set(Calendar.HOUR_OF_DAY, hrEnd.get(Calendar.HOUR_OF_DAY))
        dtEnd.set(Calendar.MINUTE, hrEnd.get(Calendar.MINUTE))
        dtEnd.set(Calendar.SECOND, 0)
        val instanceEnd = dtEnd.timeInMillis

        if (instanceEnd > instanceBegin) {
            // Integer division by 3,600,000 ms drops any partial hour.
            val plannedTime = (instanceEnd - instanceBegin) / (1000 * 60 * 60)

            return plannedTime.toString()
        }
        return "0"
    }

}
