/*
 * Exposes one observable Calendar for a schedule item, built lazily on first access.
 */
package com.brirelor.viewmodels.crm.companyIntervention.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel

import java.util.Calendar

class ItemCalendarScheduleViewModel(app: Application) : BaseViewModel(app) {
    val calendar by lazy {
        MutableLiveData<Calendar>().apply {
            // Starts at the current date and time in the default time zone.
            value = Calendar.getInstance()
        }
    }

}
