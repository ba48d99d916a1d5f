/*
 * Shows a two-level list: the outer adapter binds each DayWithBar to a day row whose view model
 * holds the day and its calendar, and feeds the day's timeline items to a nested ActionAdapter
 * through loadData. Both adapters inflate their rows with data binding and create their view
 * models on first bind, reusing them afterwards. ActionAdapter is inner, so its rows reach the
 * outer onProjectListener.
 */
package com.brirelor.adapters.crm.projectv2

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.projectv2.entities.DayWithBar
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.TimeLineItem
import com.brirelor.databinding.ItemTimeLineActionHolderBinding
import com.brirelor.databinding.ItemTimeLineHolderBinding
import com.brirelor.loadData
import com.brirelor.viewmodels.crm.projectv2.holder.ItemTimeLineActionViewModel
import com.brirelor.viewmodels.crm.projectv2.holder.ItemTimeLineViewModel

/**
 * One row per day; each day lists its actions in a nested list. Tapping an action hands its project
 * to onProjectListener.
 */
class TimeLineAdapter(private val onProjectListener: (Project) -> Unit) :
    BaseRecyclerViewAdapter<DayWithBar, ItemTimeLineViewModel, TimeLineAdapter.DayHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_time_line_holder,
            parent,
            false
        )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): DayHolder {
        return DayHolder(binding as ItemTimeLineHolderBinding)
    }

    inner class DayHolder(private val binding: ItemTimeLineHolderBinding) :
        BaseHolder<DayWithBar, ItemTimeLineViewModel>(binding) {

        /**
         * Each day row owns one nested action adapter, kept when the holder is recycled.
         */
        private val mAdapter = ActionAdapter()

        /**
         * The nested list gets its adapter once, when the holder is made; each bind only replaces
         * the actions it shows.
         */
        init {
            binding.mRvTimeLineActions.adapter = mAdapter
        }

        override fun bind(t: DayWithBar?) {
            // Made on the first bind and kept, so binding a recycled holder only swaps the values
            // in the same view model.
            mViewModel = mViewModel ?: ItemTimeLineViewModel(IApplication.mInstance)
            mViewModel?.mDayWithBar = t
            mViewModel?.mCalendar?.value = t?.calendar
            // toMutableList hands loadData a copy of the day's items; a null day or item list
            // passes null instead.
            binding.mRvTimeLineActions.loadData(t?.timeLineItems?.toMutableList())
            super.bind(t)
        }
    }

    inner class ActionAdapter :
        BaseRecyclerViewAdapter<TimeLineItem, ItemTimeLineActionViewModel, ActionAdapter.ActionHolder>() {

        override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
            return DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_time_line_action_holder,
                parent,
                false
            )
        }

        override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): ActionHolder {
            return ActionHolder(binding as ItemTimeLineActionHolderBinding)
        }

        inner class ActionHolder(binding: ItemTimeLineActionHolderBinding) :
            BaseHolder<TimeLineItem, ItemTimeLineActionViewModel>(binding) {

            init {
                // The project is looked up on the tap, for the action the row shows at that moment.
                itemView.setOnClickListener {
                    // Nothing is opened when the row has no item or the action has no project.
                    mViewModel?.mItem?.value?.projectOfAction?.let { onProjectListener.invoke(it) }
                }
            }

            override fun bind(t: TimeLineItem?) {
                // Like the day rows, the action view model is created once per holder and then
                // reused.
                mViewModel = mViewModel ?: ItemTimeLineActionViewModel(IApplication.mInstance)
                mViewModel?.mItem?.value = t
                super.bind(t)
            }
        }
    }
}
