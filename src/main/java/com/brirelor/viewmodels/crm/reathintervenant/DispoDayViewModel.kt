/*
 * Holds one availability slot for a day view in LiveData. It renders that slot's begin and end as
 * a zero-padded "HH:mm - HH:mm" range.
 */
package com.brirelor.viewmodels.crm.reathintervenant

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity

class DispoDayViewModel(app: Application): BaseViewModel(app) {

    val meeting: MutableLiveData<DGReathlGetCalendarForIntervenantEntity> by lazy {
        MutableLiveData<DGReathlGetCalendarForIntervenantEntity>()
    }

    fun getStringDate(m: DGReathlGetCalendarForIntervenantEntity): String {
        return "${formatIntegerTime(m.dispoBeginHour)}:${formatIntegerTime(m.dispoBeginMinute)} - ${formatIntegerTime(m.dispoEndHour)}:${formatIntegerTime(m.dispoEndMinute)}"
    }

    fun formatIntegerTime(number: Int): String {
        // Pads only values whose text is one character long, so 7 becomes "07" and 12 stays "12".
        return if(number.toString().length<2) "0$number" else number.toString()
    }

}
