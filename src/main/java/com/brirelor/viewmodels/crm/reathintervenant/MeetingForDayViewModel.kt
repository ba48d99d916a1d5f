/*
 * Backs the view of a single meeting held in LiveData. It builds a translated "requested by" line
 * from the requester and creation date, and it formats numeric durations for display.
 */
package com.brirelor.viewmodels.crm.reathintervenant

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity
import com.brirelor.objects.Translation
import com.brirelor.utils.Configs
import com.brirelor.utils.TranslationsDataHelper

import java.util.Date

class MeetingForDayViewModel(app: Application): BaseViewModel(app) {

    val meeting: MutableLiveData<DGReathlGetMeetingListIntervenantEntity> by lazy {
        MutableLiveData<DGReathlGetMeetingListIntervenantEntity>()
    }

    fun requestByTheString(): String {
        // Looks up the request_by_the translation, with "[NAME] - [DATE]" as the fallback text.
        // The two placeholders are then replaced in turn.
        val trad: Translation = TranslationsDataHelper.getInstance(app).getTranslation("request_by_the", "[NAME] - [DATE]")
        val txt = trad.value.replace("[NAME]", meeting.value?.requestDemandeur?:"")
        // A missing creation date becomes 0, which formats as the epoch.
        return txt.replace("[DATE]", Configs.DATE_FORMATTER9.format(Date(meeting.value?.requestDateCreation?:0)))
    }

    fun displayDuration(duration: Int): String {
        // Splits duration by 60 into a whole part and a zero-padded remainder, so 135 gives "2:15"
        // and 65 gives "1:05". The leading part is never padded.
        return "${duration/60}:${formatIntegerTime(duration%60)}"
    }

    fun formatIntegerTime(number: Int): String {
        return if(number.toString().length<2) "0${number}" else number.toString()
    }

}
