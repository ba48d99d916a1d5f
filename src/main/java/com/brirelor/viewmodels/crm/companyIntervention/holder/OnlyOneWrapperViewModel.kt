/*
 * Keeps two observable lists, of schedule wrappers and Gantt items, each starting empty, and turns
 * a cell span into a width.
 */
package com.brirelor.viewmodels.crm.companyIntervention.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context

import com.brirelor.CELL_WIDTH_PERCENT
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapActionsSchedule
import com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem
import com.brirelor.helper.DimensionHelper

class OnlyOneWrapperViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Adding to the list in place does not notify observers; only assigning value does.
     */
    val schedulerList by lazy {
        MutableLiveData<MutableList<WrapActionsSchedule>>().apply { value = mutableListOf() }
    }
    val ganttItemList by lazy {
        MutableLiveData<MutableList<WrapGanttItem>>().apply { value = mutableListOf() }
    }


    /**
     * Asks DimensionHelper for CELL_WIDTH_PERCENT times (diff + 1); diff 0 spans one cell, diff 2
     * three.
     */
    fun calculateWidth(diff: Int): Int {
        return DimensionHelper.widthByPercent((app as Context), CELL_WIDTH_PERCENT * (diff + 1))
    }
}
