/*
 * Binds a Gantt item to a date window and answers bar, day-list and day-count queries for that
 * window. It returns 0 or an empty list when the item or either calendar is missing.
 */
package com.brirelor.controls.db.crm.projectv2.entities

import com.brirelor.helper.DateHelper

import java.util.Calendar

class WrapGanttItem(){
    var ganttItem: GanttItem?=null
    var beginCalendar: Calendar?=null
    var endCalendar:Calendar?=null
    fun getBar(type: GanttItem.TypeBar):Float {

        // A bar type absent from the item's map also yields 0f.
        return ganttItem?.percentProgress(beginCalendar,endCalendar)?.get(type) ?: 0f
    }

    val listCalendar: List<Calendar> get() {
        return beginCalendar?.let { endCalendar?.let { it1 -> DateHelper.getListCalendar(it, it1) } }
                ?: ArrayList<Calendar>()
    }

    val diffDayBt: Int get() {
        return beginCalendar?.let {
            endCalendar?.let { it1 ->
                DateHelper.getDistanceBetweenIncludeEqual(it, it1)
            }
        } ?: 0
    }

    fun startPoint(typeBar: GanttItem.TypeBar): Long {
        return this.ganttItem?.startPoint(beginCalendar,endCalendar)?.get(typeBar) ?: 0

    }
}
