/*
 * Shows a centered dialog where the user picks one availability slot for a meeting and books it.
 * onCreate fills the header from translations, the intervenant name and the day of the first slot,
 * then lists every slot through DispoHourAdapter. Tapping a slot while connected shows a
 * non-cancelable loading dialog, sends the booking off the main thread, then hides the form and
 * shows a confirmation with name, date and time. Offline, a tap only shows a translated message.
 * The dispos list is both the adapter's data and what each tap's index reads from.
 */
package com.brirelor.dialogs.crm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.brirelor.R
import com.brirelor.adapters.crm.profile.DispoHourAdapter
import com.brirelor.controls.CRMApi
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetResponseListUserEntity
import com.brirelor.dialogs.LoadingDialog
import com.brirelor.utils.Configs
import com.brirelor.utils.SharedPreferenceHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.utils.Utils
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All slots are expected to share one day, because the day label is taken from the first entry
 * only.
 */
class ReathlesationMeetingFormDialog (
    context: Context,
    val responseUser: DGReathlGetResponseListUserEntity,
    val intervenant: String,
    val dispos: List<DGReathlGetDispoListUserEntity>
) : Dialog(context) {

    /**
     * Assigned in onCreate before the RecyclerView is given it, so no access can happen before
     * initialization.
     */
    private lateinit var mAdapter: DispoHourAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reathlesation_meeting_form)

        // set layout and gravity
        Objects.requireNonNull<Window>(window).attributes = Objects.requireNonNull<Window>(window).attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Bitwise and keeps only the dim-behind bit, and only if it was already set. Every
            // other window flag is cleared.
            flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window!!.attributes = window!!.attributes

        findViewById<TextView>(R.id.mTvTitle)?.run {
            this.text = TranslationsDataHelper.getInstance(context).getTranslation("athl_meeting", "athl_meeting").value
        }

        findViewById<TextView>(R.id.mTvIntervenant)?.run {
            this.text = intervenant
        }

        // dispoDay is a millisecond timestamp. An empty dispos list throws
        // IndexOutOfBoundsException here and the dialog never finishes building.
        val dispoDay = Configs.DATE_FORMATTER8.format(Date(dispos[0].dispoDay))
        findViewById<TextView>(R.id.mTvDispoDay)?.run {
            this.text = dispoDay
        }

        findViewById<TextView>(R.id.mTvChooseMeeting)?.run {
            this.text = TranslationsDataHelper.getInstance(context).getTranslation("athl_choose_meeting", "athl_choose_meeting").value
        }

        // The callback gets the tapped row position i. That position matches dispos because the
        // adapter's data is a copy of the same list in the same order.
        mAdapter = DispoHourAdapter { i ->
            if (Utils.isNetworkConnected(context)) {
                val dispo = dispos[i]
                val loadingDialog = LoadingDialog(context)
                loadingDialog.setCancelable(false)
                // The work switches context three times in order. The loader appears on Main, the
                // remote call runs on Default, and the views change on Main only after that call
                // returns.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        loadingDialog.show()
                    }

                    withContext(Dispatchers.Default) {
                        // The result of the call is not read. The confirmation appears whenever
                        // the call returns without throwing.
                        CRMApi(context, "https://crm.example/services/CrmServiceV1.asmx").reathlSetMeeting(SharedPreferenceHelper.getInstance(context).crmUserId, responseUser.requestId.toString(), dispo.dispoId.toString())
                    }

                    withContext(Dispatchers.Main) {
                        loadingDialog.dismiss()
                        findViewById<LinearLayout>(R.id.mLlForm)?.run {
                            visibility = View.GONE
                        }
                        val dDayDay = Configs.DATE_FORMATTER8.format(Date(dispo.dispoDay))
                        // The time range is built from raw integers. A slot of 14, 30 to 15, 45
                        // reads "14:30 - 15:45".
                        val dTimeDay = dispo.dispoBeginHour.toString() + ":" + dispo.dispoBeginMinute.toString() +
                                " - " +
                                dispo.dispoEndHour.toString() + ":" + dispo.dispoEndMinute.toString()
                        findViewById<TextView>(R.id.mTvMeetingSent)?.run {
                            // Placeholders are filled in order. For example, "[USER]" becomes the
                            // intervenant, "[DATE]" becomes the formatted day, and "[TIME]"
                            // becomes the range built above.
                            this.text = TranslationsDataHelper.getInstance(context).getTranslation("meeting_sent", "meeting_sent").value.replace("[USER]", intervenant).replace("[DATE]", dDayDay).replace("[TIME]", dTimeDay)
                        }
                        findViewById<TextView>(R.id.mTvMeetingSent)?.run {
                            visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // Offline, the form stays visible, so the user can tap a slot again once
                // connected.
                findViewById<TextView>(R.id.mTvMeetingSent)?.run {
                    this.text = TranslationsDataHelper.getInstance(context).getTranslation("meeting_validated_with_network", "meeting_validated_with_network").value
                }
                findViewById<TextView>(R.id.mTvMeetingSent)?.run {
                    visibility = View.VISIBLE
                }
            }
        }
        findViewById<RecyclerView>(R.id.mRvDispos)?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        findViewById<RecyclerView>(R.id.mRvDispos)?.run {
            adapter = mAdapter
        }
        // The list is assigned after the adapter is attached. The rows therefore depend on the
        // adapter refreshing when mDispo is set.
        mAdapter.mDispo = dispos.toMutableList()
    }
}
