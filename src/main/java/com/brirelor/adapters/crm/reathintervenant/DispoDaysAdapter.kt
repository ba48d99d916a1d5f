/*
 * Adapts a list of calendar entities into rows inflated from item_rv_meeting_for_day, with one
 * holder per row. Each bind creates a fresh DispoDayViewModel, stores the row's entity in its
 * meeting value, and only then hands off to the base bind. The holder's onView and onModify do no
 * work of their own: they pass the entity to the constructor callback, tagged with ACTION_VIEW or
 * ACTION_MODIFY, so one callback serves both actions.
 */
package com.brirelor.adapters.crm.reathintervenant

import android.app.Application
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.databinding.ItemRvMeetingForDayBinding
import com.brirelor.viewmodels.crm.reathintervenant.DispoDayViewModel

class DispoDaysAdapter(
    private val onActionItem: (Int, DGReathlGetCalendarForIntervenantEntity) -> Unit
) : BaseRecyclerViewAdapter<DGReathlGetCalendarForIntervenantEntity, DispoDayViewModel,
        DispoDaysAdapter.DispoDayHolder>() {
    /**
     * These are the action codes sent as the callback's first argument; the receiver tells view
     * (1) from modify (2) by this value alone.
     */
    companion object {
        val ACTION_VIEW: Int = 1
        val ACTION_MODIFY: Int = 2
    }

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rv_meeting_for_day,
            parent,
            false
        )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): DispoDaysAdapter.DispoDayHolder {
        // The cast holds because onCreate inflates only this one layout.
        return DispoDayHolder(binding as ItemRvMeetingForDayBinding)
    }

    inner class DispoDayHolder(binding: ItemRvMeetingForDayBinding) :
        BaseRecyclerViewAdapter.BaseHolder<DGReathlGetCalendarForIntervenantEntity, DispoDayViewModel>(binding) {

        fun onView(meeting: DGReathlGetCalendarForIntervenantEntity) {
            onActionItem(ACTION_VIEW, meeting)
        }

        fun onModify(meeting: DGReathlGetCalendarForIntervenantEntity) {
            onActionItem(ACTION_MODIFY, meeting)
        }

        override fun bind(t: DGReathlGetCalendarForIntervenantEntity?) {
            mViewModel = DispoDayViewModel(IApplication.mInstance as Application)
            mViewModel?.meeting?.value = t
            super.bind(t)
        }
    }
}
