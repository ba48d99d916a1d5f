/*
 * Backs a project form screen by turning stored clients, types, steps and actions into display
 * values. Client and type lists are read once and used for name lookups. generatingDays keeps the
 * entries of projects that belong to mProject and turns them into Gantt rows for the current
 * month, then publishes them to wrapGanttItems. Set mProject before mActions is first read,
 * because that query uses the id present at first access.
 */
package com.brirelor.viewmodels.crm.projectv2.child.project_form

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2
import com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions
import com.brirelor.controls.db.crm.projectv2.entities.StructureWithProjects
import com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FicheProjectViewModel(app: Application) : BaseViewModel(app) {
    val mDatabase by lazy { ProjectV2Database.getInstance(app) }
    /**
     * Read on the first lookup only, so clients added later are not seen by getClientName.
     */
    private val mClients by lazy { mDatabase.clientDAO.getClientsNoLive() }
    private val mTypes by lazy { mDatabase.projectTypesDAO.getListProjectTypes() }
    val mProject by lazy { MutableLiveData<Project>().apply { value = null } }

    val mProjectSteps by lazy { mDatabase.projectStepsDAO.getStepsNoLive() }

    val mSelectedStep by lazy { MutableLiveData<ProjectStepV2?>().apply { value = null } }

    /**
     * The id is taken when this field is first read, and a null project queries with 0L. Later
     * changes to mProject do not rerun the query.
     */
    val mActions by lazy { mDatabase.actionsDAO.getActionsByProject(mProject.value?.id ?: 0L) }

    fun getClientName(clientId : Long): String {
        // A missing id yields the placeholder string instead of null.
        return mClients.find { it.id == clientId }?.name ?: "Organization_empty"
    }
    fun getTypeName(typeId : Long): String{
        return mTypes.find { it.id == typeId }?.name ?: "Type_empty"
    }


    //region - GANTT CHART -
    /**
     * Gantt rows of the current project, each wrapped with the displayed interval
     */
    val wrapGanttItems : MutableLiveData<List<WrapGanttItem>> by lazy{
        MutableLiveData<List<WrapGanttItem>>().apply{ this.value = arrayListOf() }
    }


    private val structureProjects by lazy {
        MutableLiveData<List<StructureWithProjects>>().apply {
            // The DAO call runs synchronously on whichever thread first reads this field.
            value = mDatabase.structureProjectsDAO.getStructureProjects()
        }
    }

    val projects by lazy {

        MutableLiveData<List<ProjectWithActions>>().apply {
            value = arrayListOf()
        }

    }


    /**
     * Builds the Gantt rows of the current project for the current month
     */
    fun generatingDays(){
        launch {
            // Interval: first to last day of the current month
            val cal = Calendar.getInstance()
            // start keeps the current time of day. end is one month later minus one day, so from
            // 15 Feb in a non-leap year start is 1 Feb and end is 28 Feb.
            var start = cal.clone() as Calendar
            start.set(Calendar.DAY_OF_MONTH,1)
            var end  = start.clone() as Calendar
            end.add(Calendar.MONTH,1)
            end.add(Calendar.DAY_OF_MONTH,-1)

            // The rows are built on Dispatchers.Default and then set through setValue, which
            // LiveData accepts only on the main thread.
            wrapGanttItems.value = withContext(Dispatchers.Default) {
                val drafts = arrayListOf<WrapGanttItem>()

                val pActionList = projects.value?.filter { it.project.id == mProject.value?.id }
                pActionList?.forEach {
                    val draft = WrapGanttItem().apply {
                        this.ganttItem = it
                        // All rows share the same start and end Calendar objects, so changing one
                        // changes them all.
                        this.beginCalendar = start
                        this.endCalendar = end
                    }
                    drafts.add(draft)
                    // Each child entry follows its parent directly.
                    it.childs()?.forEach { subA ->
                        val draftObj = WrapGanttItem().apply {
                            this.ganttItem = subA
                            this.beginCalendar = start
                            this.endCalendar = end
                        }
                        drafts.add(draftObj)
                    }
                }
                // An interval-only entry with no ganttItem leads the list. When no rows match, the
                // list stays empty without it.
                if (drafts.isNotEmpty()) {
                    val draft = WrapGanttItem().apply {
                        this.beginCalendar = start
                        this.endCalendar = end
                    }
                    drafts.add(0, draft)
                }
                drafts
            }
        }
    }



}
