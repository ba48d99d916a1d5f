/*
 * Pairs a structure item with its client's projects and exposes them as a Gantt row. Room fills
 * projectsWithClientId by matching ClientId. getProjects then filters that list into projects,
 * which childs() reads, so childs() returns nothing until getProjects has run.
 */
package com.brirelor.controls.db.crm.projectv2.entities

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.Relation

import java.util.Calendar

class StructureWithProjects : BaseEntity(), GanttItem {



    @Embedded
    var structureItem: StructureItem? = null

    @Ignore
    var projects:List<ProjectWithActions>?=null

    @Relation(entity = Project::class, entityColumn = "ClientId", parentColumn = "ClientId")
    var projectsWithClientId:List<ProjectWithActions>?=null

    fun getProjects(endDayToCheck:Calendar):List<ProjectWithActions>?{
        val listProject= arrayListOf<ProjectWithActions>()
        projectsWithClientId?.forEach {
            // Keeps only open-ended projects: dateEnd must be 0 and dateBegin strictly before the
            // given time. For example, begin 1000 with check 2000 passes, while any non-zero
            // dateEnd is dropped.
            if(checkDateOfMonthBetweenBeginProjectAndEndNull(endDayToCheck, it.project!!))
                listProject.add(it)
        }
        this.projects=listProject
        return this.projects
    }

    private fun checkDateOfMonthBetweenBeginProjectAndEndNull(
            monthDateToCheck: Calendar,
            p: Project
    ):Boolean{
        if(p.dateEnd==0L && p.dateBegin < monthDateToCheck.getTimeInMillis()){
            return true
        }
        return false
    }

    override fun getHeaderTitle(): String {
        return structureItem!!.toString()
    }

    override fun typeHeader(): Int {
        return 0
    }

    /**
     * Empty maps here mean WrapGanttItem falls back to 0 for this row's bars.
     */
    override fun startPoint(
        minCalendar: Calendar?,
        maxCalendar: Calendar?
    ): HashMap<GanttItem.TypeBar, Long> {
        return hashMapOf<GanttItem.TypeBar, Long>()
    }

    override fun percentProgress(
        beginDate: Calendar,
        endDate: Calendar
    ): HashMap<GanttItem.TypeBar, Float> {
        return hashMapOf<GanttItem.TypeBar, Float>()
    }

    override fun childs(): List<GanttItem> {
        val listChilds=ArrayList<GanttItem>()
        if(projects!=null){
            // Each project is followed by its own children, which flattens the tree in depth-first
            // order.
            projects?.forEach {
                listChilds.add(it)
                listChilds.addAll(it.childs())
            }
        }
        return listChilds
    }

}
