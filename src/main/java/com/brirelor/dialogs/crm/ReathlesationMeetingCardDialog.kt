/*
 * Shows a centered, full-width card for one meeting slot, with a translated title, the intervenant
 * name, and the slot day with its begin and end times. All data comes from the entity and the
 * string passed in, and each view is filled only if it is found in the layout.
 */
package com.brirelor.dialogs.crm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.brirelor.R
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity
import com.brirelor.utils.Configs
import com.brirelor.utils.TranslationsDataHelper
import java.util.Date

class ReathlesationMeetingCardDialog(context: Context,val form: DGReathlGetDispoListUserEntity,val intervenant: String) : Dialog(context){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reathlesation_meeting_card)

        // set width
        val window = window
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // The bitwise and keeps only the dim-behind bit of the existing flags and clears all the
        // others.
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = lp

        val window1 = getWindow()
        window1!!.attributes = lp

        val mTvTitle = findViewById<TextView>(R.id.mTvTitle)
        if (mTvTitle != null) {
            val translation = TranslationsDataHelper.getInstance(context).getTranslation("athl_meeting","athl_meeting")
            mTvTitle.text = translation.value
        }
        val mTvIntervenant = findViewById<TextView>(R.id.mTvIntervenant)
        if (mTvIntervenant != null) {
            mTvIntervenant.text = intervenant
        }
        val dispoDay = Configs.DATE_FORMATTER8.format(Date(form.dispoDay))
        // Hours and minutes are joined as stored, so a begin of 9 and 30 and an end of 10 and 45
        // read 9:30 - 10:45 on the line under the day.
        val dispoTime = "${form.dispoBeginHour}:${form.dispoBeginMinute} - ${form.dispoEndHour}:${form.dispoEndMinute}"
        val mTvDispoDay = findViewById<TextView>(R.id.mTvDispoDay)
        if (mTvDispoDay != null) {
            mTvDispoDay.text = "$dispoDay\n$dispoTime"
        }
    }

}
