/*
 * Wraps a CompanyInterventionAction with begin and end calendars and derives day lists and day
 * counts from them through DateHelper; each value falls back to an empty list or 0 when its inputs
 * are missing.
 */
package com.brirelor.controls.db.crm.companyIntervention.entities

import com.brirelor.controls.db.crm.projectv2.entities.BaseEntity
import com.brirelor.helper.DateHelper

import java.util.Calendar

class WrapActionsSchedule: BaseEntity() {

    var beginCalendar: Calendar? = null

    var endCalendar: Calendar? = null

    var action: CompanyInterventionAction? = null

    val listCalendar: List<Calendar>
        get() = if (beginCalendar != null && endCalendar != null) DateHelper.getListCalendar(beginCalendar!!,  endCalendar!!) ?: ArrayList() else ArrayList()

    /**
     * This returns 0 only when an action exists and its begin or end is 0. With no action, both
     * calendars are set to epoch 0.
     */
    val diffDayAction: Int
        get() = if (action == null || action?.beginDate != 0L && action?.endDate != 0L) DateHelper.getDistanceBetweenIncludeEqual(
            Calendar.getInstance().apply { timeInMillis = action?.beginDate?:0L },
            Calendar.getInstance().apply { timeInMillis = action?.endDate?:0L }) else 0


    val diffDayBt: Int
        get() = if (beginCalendar != null && endCalendar != null) DateHelper.getDistanceBetweenIncludeEqual(
            beginCalendar!!,
            endCalendar!!
        ) ?: 0 else 0

    /**
     * This is 0 when beginCalendar is unset or the action's beginDate is 0.
     */
    val diffDayActionFromBt: Int
        get() = if (beginCalendar != null && (action == null || action?.beginDate != 0L)) DateHelper.getDistanceBetween(beginCalendar!!,
            Calendar.getInstance().apply { timeInMillis = action?.beginDate?:0L }) else 0
}
