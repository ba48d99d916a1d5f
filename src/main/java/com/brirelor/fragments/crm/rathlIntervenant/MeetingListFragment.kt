/*
 * Shows a list of availability days and opens a detail screen for whichever day the user picks.
 * The days come from the fragment arguments and go into the view model, which feeds the adapter.
 * Each adapter callback reaches openForm, which builds either a meeting card or a meeting form.
 * The chosen screen is pushed onto the hosting activity's back stack.
 */
package com.brirelor.fragments.crm.rathlIntervenant

import android.os.Bundle
import android.support.v4.app.Fragment

import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.reathintervenant.DispoDaysAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.reathintevenant.ReathletisationIntervenantDatabase
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.databinding.FragmentReathIntervenantMeetingListBinding
import com.brirelor.utils.Configs
import com.brirelor.viewmodels.crm.reathintervenant.MeetingListViewModel

import kotlinx.android.synthetic.main.fragment_reath_intervenant_meeting_list.*

import java.util.Date

class MeetingListFragment :
    BaseFragmentBinding<FragmentReathIntervenantMeetingListBinding, MeetingListViewModel>(
        MeetingListViewModel::class.java
    ) {

    private var mAdapter: DispoDaysAdapter? = null

    companion object {
        /**
         * Key under which the selected day's entity is handed to both target fragments.
         */
        const val DG_CALENDAR_FOR_INTERVENANT = "DGReathlGetCalendarForIntervenantEntity"
        const val CALENDAR_LIST = "calendar_list"
    }

    override fun initComponents() {
        // If no list was passed, dispos stays null and that null is what the adapter receives
        // below.
        mViewModel?.dispos = arguments?.getParcelableArrayList(CALENDAR_LIST)
        mAdapter = DispoDaysAdapter { action, dgReathlGetCalendarForIntervenantEntity ->
            openForm(action, dgReathlGetCalendarForIntervenantEntity)
        }
        // The adapter is attached before the data is pushed, so the first diff fills a list that
        // is already bound.
        rvMeetings?.adapter = mAdapter
        mAdapter?.updateDiff(mViewModel?.dispos)
    }

    override fun getLayoutId(): Int = R.layout.fragment_reath_intervenant_meeting_list

    override fun addListener() {
    }

    private fun openForm(action: Int, dgReathlGetCalendarForIntervenantEntity: DGReathlGetCalendarForIntervenantEntity) {
        val fragment: Fragment
        // Action 1 opens the card, and every other action value falls through to the form.
        if (action == 1) {
            fragment = MeetingCardFragment()
            val bundle = Bundle()
            bundle.putParcelable(DG_CALENDAR_FOR_INTERVENANT, dgReathlGetCalendarForIntervenantEntity)
            fragment.arguments = bundle
        } else {
            // The form is read-only when meetings already exist on the selected day
            val hasDispo: Boolean? = context?.let {
                // Both timestamps are formatted with DATE_FORMATTER8 and compared as strings, so
                // two days match whenever their formatted text is equal.
                ReathletisationIntervenantDatabase.getInstance(it).getDgReathlGetMeetingListIntervenantDao()
                    .getMeetings().filter { entity ->
                        Configs.DATE_FORMATTER8.format(Date(entity.dispoDay)) == Configs.DATE_FORMATTER8.format(
                            Date(dgReathlGetCalendarForIntervenantEntity.dispoDay)
                        )
                    }.isNotEmpty()
            }
            fragment = MeetingFormFragment()
            val bundle = Bundle()
            bundle.putParcelable(DG_CALENDAR_FOR_INTERVENANT, dgReathlGetCalendarForIntervenantEntity)
            // With no context, hasDispo is null, so the form opens editable.
            bundle.putBoolean("is_read_only", hasDispo == true)
            fragment.arguments = bundle
        }
        (activity as CRMMainActivity?)
            ?.addFragmentBackStack(
                fragment,
                R.id.frame_main,
                R.anim.trans_right_to_left_in,
                R.anim.trans_right_to_left_out,
                R.anim.trans_left_to_right_in,
                R.anim.trans_left_to_right_out
            )
    }

}
