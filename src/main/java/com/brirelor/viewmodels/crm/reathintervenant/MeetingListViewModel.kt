/*
 * Keeps the intervenant's calendar entries for a list screen and formats their day values as text.
 */
package com.brirelor.viewmodels.crm.reathintervenant

import android.app.Application

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.utils.Configs

import java.util.Date

class MeetingListViewModel(app: Application) : BaseViewModel(app) {


    var dispos: MutableList<DGReathlGetCalendarForIntervenantEntity>? = null

    fun getStringDate(date : Long): String
    {
        // A zero timestamp gives a blank string instead of the epoch date.
        return if(date == 0L) "" else Configs.DATE_FORMATTER8.format(Date(date))
    }
}
