/*
 * Holds one timeline item for a list row as an observable value that starts null until set.
 */
package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.TimeLineItem

class ItemTimeLineActionViewModel(app: Application):BaseViewModel(app) {

    val mItem: MutableLiveData<TimeLineItem> by lazy {
        MutableLiveData<TimeLineItem>().apply { value = null }
    }
}
