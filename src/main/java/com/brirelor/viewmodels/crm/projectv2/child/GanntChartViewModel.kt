/*
 * Keeps the month shown by a project Gantt chart and turns stored structures and their projects
 * into a flat list of chart rows. mCurrentTime holds the day that sets the month, and upMonth and
 * downMonth move it by one month. generatingDays reads that day, the chosen project type and the
 * structures, then posts rows to wrapGanttItems. Several fields load from ProjectV2Database
 * through lazy delegates on first read.
 */
package com.brirelor.viewmodels.crm.projectv2.child

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem
import com.brirelor.controls.db.crm.projectv2.entities.ProjectType
import com.brirelor.controls.db.crm.projectv2.entities.StructureWithProjects
import com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GanntChartViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set to true by upMonth and downMonth; nothing here sets it back.
     */
    val isFetching: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val mDatabase: ProjectV2Database by lazy {
        ProjectV2Database.getInstance(application)
    }
    /**
     * Starts as today at local midnight; the month arithmetic changes this same Calendar object in
     * place.
     */
    val mCurrentTime: MutableLiveData<Calendar> by lazy {
        MutableLiveData<Calendar>().apply {
            val localCal: Calendar = Calendar.getInstance(TimeZone.getDefault())
            localCal.set(Calendar.HOUR_OF_DAY, 0)
            localCal.set(Calendar.MINUTE, 0)
            localCal.set(Calendar.SECOND, 0)
            localCal.set(Calendar.MILLISECOND, 0)
            value = localCal
        }
    }
    /**
     * Read once from the DAO on first access, for level 1 under parent 0, and not refreshed
     * afterwards.
     */
    val mLevelWithStructures: LiveData<List<LevelWithStructureItem>> by lazy {
        MutableLiveData<List<LevelWithStructureItem>>().apply {
            value = mDatabase.levelWithStructuresDAO
                .getLevelWithStructuresNoLive(level = 1L, parentId = 0L)
        }
    }
    val projectTypes: LiveData<List<ProjectType>> by lazy {
        mDatabase.projectTypesDAO.liveDataGetListProjectTypes()
    }
    /**
     * Null means no type filter, so generatingDays keeps every project.
     */
    val selectedProjectTypes: MutableLiveData<ProjectType> by lazy {
        MutableLiveData<ProjectType>().apply {
            value = null
        }
    }
    /**
     * Loaded once from the DAO on first access; generatingDays walks this list and replaces each
     * structure's projects.
     */
    val structureProjects: MutableLiveData<List<StructureWithProjects>> by lazy {
        MutableLiveData<List<StructureWithProjects>>().apply {
            value = mDatabase.structureProjectsDAO.getStructureProjects()
        }
    }
    /**
     * Holds the rows last built by generatingDays and stays empty until that first finishes.
     */
    val wrapGanttItems: MutableLiveData<List<WrapGanttItem>> by lazy {
        MutableLiveData<List<WrapGanttItem>>().apply {
            value = arrayListOf()
        }
    }

    /** Builds the Gantt rows (structures, their projects and actions) for the current month off the main thread. */
    fun generatingDays() {
        launch {
            // Copies the shown day so the rows do not share the Calendar that upMonth and
            // downMonth change in place.
            val beginCal: Calendar? = (mCurrentTime.value?.clone() as Calendar?)?.clone() as Calendar?
            beginCal?.set(Calendar.DAY_OF_MONTH, 1)
            val endCal: Calendar? = beginCal?.clone() as Calendar?
            endCal?.add(Calendar.MONTH, 1)
            // Going to the first of the next month and back one day gives the month's last day: 15
            // March yields 1 March to 31 March, and a February day in a common year yields 1 to 28
            // February.
            endCal?.add(Calendar.DAY_OF_MONTH, -1)
            // A chosen project type keeps only the projects of that type.
            val type: ProjectType? = selectedProjectTypes.value
            wrapGanttItems.value = withContext(Dispatchers.Default) {
                val results: ArrayList<WrapGanttItem> = arrayListOf()
                structureProjects.value?.forEach { structure ->
                    WrapGanttItem().apply {
                        this.ganttItem = structure
                        this.beginCalendar = beginCal
                        this.endCalendar = endCal
                        results.add(this)
                    }
                    val displayCal: Calendar = endCal ?: Calendar.getInstance()
                    // The structure keeps only the shown projects, which its arrow folds and unfolds.
                    structure.getProjects(displayCal)?.filter { type == null || it.project?.typeId == type.id }?.also { structure.projects = it }?.forEach { project ->
                        WrapGanttItem().apply {
                            this.ganttItem = project
                            this.beginCalendar = beginCal
                            this.endCalendar = endCal
                            results.add(this)
                        }
                        // Actions follow their project directly, so the rows run structure,
                        // project, that project's actions, then the next project.
                        project.childs()?.forEach { action ->
                            WrapGanttItem().apply {
                                this.ganttItem = action
                                this.beginCalendar = beginCal
                                this.endCalendar = endCal
                                results.add(this)
                            }
                        }
                    }
                }
                // The header row goes first, and only when at least one row exists, so a month
                // with no structures stays an empty list.
                if (results.isNotEmpty()) {
                    // Header row without a gantt item
                    WrapGanttItem().apply {
                        this.beginCalendar = beginCal
                        this.endCalendar = endCal
                    }.apply {
                        results.add(0, this)
                    }
                }
                return@withContext results
            }
        }
    }

    /**
     * Changing the held Calendar and assigning it again notifies observers of mCurrentTime; a null
     * value stays null.
     */
    fun upMonth() {
        isFetching.value = true
        mCurrentTime.value = mCurrentTime.value.apply {
            this?.add(Calendar.MONTH, 1)
        }
    }

    fun downMonth() {
        isFetching.value = true
        mCurrentTime.value = mCurrentTime.value.apply {
            this?.add(Calendar.MONTH, -1)
        }
    }
}
