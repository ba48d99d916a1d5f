/*
 * Adapts meeting entities into editable rows, and each holder keeps a MeetingForDayViewModel that
 * is rebuilt on every bind and wraps the row's entity. Edits from the presence switch, the
 * duration picker and the comment field are written straight into that entity. Each edit is
 * followed by notifyItemChanged with the entity as payload, so the row redraws from the changed
 * data. The send action only reports the row position to the constructor callback, and reading the
 * edited entity is left to its receiver.
 */
package com.brirelor.adapters.crm.reathintervenant

import android.app.Application
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Switch
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity
import com.brirelor.databinding.ItemRvReathIntervenantInMeetingBinding
import com.brirelor.helper.DialogHelper
import com.brirelor.viewmodels.crm.reathintervenant.MeetingForDayViewModel
import com.brirelor.widgets.EditTextWithFocus

class MeetingForDaysAdapter(
    private val onSend: (Int) -> Unit
) : BaseRecyclerViewAdapter<DGReathlGetMeetingListIntervenantEntity, MeetingForDayViewModel,
        MeetingForDaysAdapter.MeetingForDayHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rv_reath_intervenant_in_meeting,
            parent,
            false
        )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): MeetingForDayHolder {
        return MeetingForDayHolder(binding as ItemRvReathIntervenantInMeetingBinding)
    }

    inner class MeetingForDayHolder(binding: ItemRvReathIntervenantInMeetingBinding) :
        BaseHolder<DGReathlGetMeetingListIntervenantEntity, MeetingForDayViewModel>(binding) {

        lateinit var durations: List<Int>

        init {
            val switch = itemView.findViewById<Switch>(R.id.switchPresent)
            // The listener skips the write and the refresh when the switch already equals the
            // stored flag, so a change that only mirrors the entity causes no extra
            // notifyItemChanged.
            switch?.setOnCheckedChangeListener { _, isChecked ->
                if (mViewModel?.meeting?.value?.isMeetingIsPresent == isChecked) return@setOnCheckedChangeListener
                mViewModel?.meeting?.value?.isMeetingIsPresent = isChecked
                notifyItemChanged(adapterPosition, mViewModel?.meeting?.value)
            }
        }

        fun selectDuration(meeting: DGReathlGetMeetingListIntervenantEntity) {
            // This is the available window in minutes; for example, 9:00 to 10:30 gives 630 - 540
            // = 90.
            val duration = meeting.dispoEndHour * 60 + meeting.dispoEndMinute -
                    (meeting.dispoBeginHour * 60 + meeting.dispoBeginMinute)
            // The choices run from the full window down in steps of 15: 90 gives 90, 75, ... 15,
            // 0, while 50 gives 50, 35, 20, 5, and a negative window gives an empty list.
            durations = (duration downTo 0 step 15).toList()
            DialogHelper.numberPickerDialog(itemView.context,
                    durations.indexOf(meeting.meetingDuration), durations
            ) { position ->
                val durationSelect = durations[position]
                if (mViewModel?.meeting?.value?.meetingDuration == durationSelect) return@numberPickerDialog
                mViewModel?.meeting?.value?.meetingDuration = durationSelect
                notifyItemChanged(adapterPosition, mViewModel?.meeting?.value)
            }
        }
        fun send(){
            onSend(adapterPosition)
        }

        val inputListener = object : EditTextWithFocus.InputEventListener {
            override fun onInputCompleted(focus: EditTextWithFocus, editable: Editable) {
                val text = editable.toString()
                // Only the comment field is handled; input from any other EditTextWithFocus is
                // ignored, and unchanged text returns without a refresh.
                when (focus.id) {
                    R.id.mEdtComment -> {
                        if (mViewModel?.meeting?.value?.meetingComment == text) return
                        mViewModel?.meeting?.value?.meetingComment = text
                        notifyItemChanged(adapterPosition, mViewModel?.meeting?.value)
                    }
                }
            }
        }

        override fun bind(t: DGReathlGetMeetingListIntervenantEntity?) {
            mViewModel = MeetingForDayViewModel(IApplication.mInstance as Application)
            mViewModel?.meeting?.value = t
            super.bind(t)
        }

    }
}
