/*
 * Holds a plain Gantt item and a wrapped Gantt item for one list row as two separate observable
 * values, each created on first access and starting null.
 */
package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.GanttItem
import com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem

class ItemGanttViewModel(app: Application):BaseViewModel(app) {

    val gantt: MutableLiveData<GanttItem> by lazy {
        MutableLiveData<GanttItem>().apply { value = null }
    }

    val wrapGantt: MutableLiveData<WrapGanttItem> by lazy {
        MutableLiveData<WrapGanttItem>().apply { value = null }
    }
}
