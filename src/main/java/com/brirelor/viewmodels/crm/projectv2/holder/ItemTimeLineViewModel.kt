/*
 * Holds an observable calendar for one timeline list item, set to the current time on first
 * access, plus a plain day-with-bar value that starts null.
 */
package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.DayWithBar
import java.util.Calendar

class ItemTimeLineViewModel(app: Application):BaseViewModel(app) {

    val mCalendar: MutableLiveData<Calendar> by lazy {
        MutableLiveData<Calendar>().apply { value = Calendar.getInstance() }
    }

    var mDayWithBar: DayWithBar? = null
}
