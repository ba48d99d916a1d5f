/*
 * Shows the meetings stored locally for one availability day and lets the user send them one at a
 * time or all at once. The day comes from a parcelable argument that is put into the view model's
 * dispo. The list is then read from the local database and filtered to that calendar day. Sending
 * runs on a background dispatcher and then reloads the meeting list through the view model, with
 * loading set around the work, before the screen is closed through the activity's back action. A
 * data observer, registered in initComponents and removed in onDestroyView, mirrors adapter edits
 * into the view model's meetings list.
 */
package com.brirelor.fragments.crm.rathlIntervenant

import android.support.v7.widget.RecyclerView
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.reathintervenant.MeetingForDaysAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.reathintevenant.ReathletisationIntervenantDatabase
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity
import com.brirelor.databinding.FragmentReathIntervenantMeetingCardBinding
import com.brirelor.utils.Configs
import com.brirelor.viewmodels.crm.reathintervenant.MeetingCardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class MeetingCardFragment :
    BaseFragmentBinding<FragmentReathIntervenantMeetingCardBinding, MeetingCardViewModel>
        (MeetingCardViewModel::class.java) {
    /**
     * Built in initComponents and null before that.
     */
    private var mAdapter: MeetingForDaysAdapter? = null

    // Writes items changed by the adapter back into the view model's list
    private val observe = object : RecyclerView.AdapterDataObserver() {
        // Only the payload variant is overridden, so changes notified without a payload never
        // reach here. positionStart is used as the index and itemCount is ignored, so one item is
        // written back per notification.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            if (mViewModel != null && mViewModel?.meetings != null)
                mViewModel?.meetings?.set(
                    positionStart,
                    payload as DGReathlGetMeetingListIntervenantEntity
                )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_reath_intervenant_meeting_card

    override fun initComponents() {

        mViewModel?.apply {
            // dispo must be set before loadData runs, because the day filter reads its dispoDay.
            this.dispo?.value =
                arguments?.getParcelable<DGReathlGetCalendarForIntervenantEntity>("DGReathlGetCalendarForIntervenantEntity")

        }

        mAdapter = MeetingForDaysAdapter(onSend = { position ->
            val item = mViewModel?.meetings?.getOrNull(position)
            mViewModel?.apply {
                // A null item, meaning the position is out of range, still triggers the list
                // refresh and closes the screen.
                launch {
                    mViewModel?.loading?.value = true
                    withContext(Dispatchers.Default) {
                        if (item != null)
                            mViewModel?.sendMeeting(item)

                        mViewModel?.dgReathlGetMeetingListIntervenant()
                    }
                    mViewModel?.loading?.value = false
                    this@MeetingCardFragment.cancel()
                }
            }

        })

        mBinding?.rvMeetings?.adapter = mAdapter

        mAdapter?.registerAdapterDataObserver(observe)

        loadData()
    }

    override fun loadData() {
        super.loadData()
        mViewModel?.apply {
            meetings = context?.let {
                val meetings =
                    ReathletisationIntervenantDatabase.getInstance(it).getDgReathlGetMeetingListIntervenantDao().getMeetings()
                        .filter {
                            // Two timestamps match when DATE_FORMATTER8 renders them to equal
                            // strings. A missing dispo falls back to epoch 0.
                            Configs.DATE_FORMATTER8.format(Date(it.dispoDay))
                                .equals(Configs.DATE_FORMATTER8.format(Date(mViewModel?.dispo?.value?.dispoDay ?: 0L)))
                        }

                // A mutable copy lets the adapter observer replace entries by index.
                meetings.toMutableList()
            }
        }

        // With no context, meetings becomes null and that null is passed to the adapter.
        mAdapter?.updateDiff(mViewModel?.meetings)
    }

    override fun addListener() {
    }


    fun sendAll() {
        // Meetings are sent one after another, each waiting for its background call to finish, and
        // a single refresh follows the last one.
        mViewModel?.launch {
            mViewModel?.loading?.value = true
            mViewModel?.meetings?.forEach {
                println(it.meetingId)
                withContext(Dispatchers.Default) {
                    mViewModel?.sendMeeting(it)
                }
            }

            withContext(Dispatchers.Default) {
                mViewModel?.dgReathlGetMeetingListIntervenant()
            }
            mViewModel?.loading?.value = false
            this@MeetingCardFragment.cancel()
        }

    }

    /**
     * Expects the host to be CRMMainActivity and uses its back press to leave this screen.
     */
    fun cancel() {
        activity?.apply {
            (this as CRMMainActivity).onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Unregistering before super stops the adapter from calling this fragment's observer once
        // the view is gone.
        mAdapter?.unregisterAdapterDataObserver(observe)
        super.onDestroyView()
    }
}
