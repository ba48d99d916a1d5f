/*
 * Renders the whole schedulerList as one nested horizontal schedule, with each outer row hosting a
 * SchedulerAdapter in its mRvSchedulerList. The inner adapter is attached once, when a holder is
 * created. Every bind then sizes that list from the first entry's diffDayBt and loads the full
 * schedulerList into it, so the outer item passed to bind reaches only the base class.
 */
package com.brirelor.adapters.crm.companyIntervention.scheduler

import android.app.Application
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapActionsSchedule
import com.brirelor.databinding.ItemOnlyOneWrapperHolderBinding
import com.brirelor.loadData
import com.brirelor.viewmodels.crm.companyIntervention.holder.OnlyOneWrapperViewModel
import kotlinx.android.synthetic.main.item_only_one_wrapper_holder.view.*

class NestedWrapperSchedulerAdapter(var schedulerList: List<WrapActionsSchedule>) : BaseRecyclerViewAdapter<Any, OnlyOneWrapperViewModel, NestedWrapperSchedulerAdapter.OnlyOneWrapperHolder>() {


    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int) =
            OnlyOneWrapperHolder(binding as ItemOnlyOneWrapperHolderBinding)

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding
            = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_only_one_wrapper_holder, parent, false)

    // Inner so that bind can read the outer adapter's schedulerList.
    inner class OnlyOneWrapperHolder(binding: ItemOnlyOneWrapperHolderBinding) : BaseHolder<Any, OnlyOneWrapperViewModel>(binding) {

        private var mAdapter = SchedulerAdapter()

        init {
            itemView.mRvSchedulerList?.run {
                adapter = mAdapter
            }
        }

        override fun bind(t: Any?) {
            mViewModel = OnlyOneWrapperViewModel(IApplication.mInstance as Application)
            mViewModel?.schedulerList?.value = schedulerList.toMutableList()

            itemView.mRvSchedulerList?.run {
                layoutParams?.run {
                    // An empty list makes getOrNull(0) return null, so the width is then computed
                    // from 0 days.
                    width = mViewModel?.calculateWidth(mViewModel?.schedulerList?.value?.getOrNull(0)
                            ?.diffDayBt ?: 0)!!
                }

            }

            // Hands the inner adapter its own copy of the list, separate from the copy stored in
            // the view model.
            itemView.mRvSchedulerList?.loadData(schedulerList.toMutableList())

            super.bind(t)
        }

    }
}
