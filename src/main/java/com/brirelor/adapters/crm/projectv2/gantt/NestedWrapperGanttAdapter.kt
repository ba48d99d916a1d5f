/*
 * Wraps the whole Gantt chart in an outer row whose holder hosts a nested RecyclerView driven by a
 * GanttAdapter. The rows live in ganttItems, and each bind hands that same list to the nested list
 * through loadData. Before that, the bind widens the nested list to the span given by the first
 * item's diffDayBt, so the chart scrolls as a single block.
 */
package com.brirelor.adapters.crm.projectv2.gantt

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem
import com.brirelor.databinding.ItemOnlyOneWrapperHolderBinding
import com.brirelor.loadData
import com.brirelor.viewmodels.crm.companyIntervention.holder.OnlyOneWrapperViewModel

class NestedWrapperGanttAdapter(var ganttItems: MutableList<WrapGanttItem>) : BaseRecyclerViewAdapter<Any, OnlyOneWrapperViewModel, NestedWrapperGanttAdapter.OnlyOneWrapperHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil
                .inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_only_one_wrapper_holder,
                        parent,
                        false
                )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int) = OnlyOneWrapperHolder(binding as ItemOnlyOneWrapperHolderBinding)

    inner class OnlyOneWrapperHolder(binding: ItemOnlyOneWrapperHolderBinding) : BaseRecyclerViewAdapter.BaseHolder<Any, OnlyOneWrapperViewModel>(binding) {

        // A new GanttAdapter is created on every bind, so rows from an earlier bind stay with the
        // adapter that was replaced.
        private var mAdapter: GanttAdapter? = null

        override fun bind(t: Any?) {
            mViewModel = OnlyOneWrapperViewModel(IApplication.mInstance)
            // The view model's ganttItemList feeds the width calculation just below.
            mViewModel?.ganttItemList?.value = ganttItems
            itemView.findViewById<RecyclerView>(R.id.mRvSchedulerList)?.layoutParams?.run {
                // An empty ganttItems makes getOrNull(0) return null, so calculateWidth is called
                // with 0.
                width = mViewModel?.calculateWidth(mViewModel?.ganttItemList?.value?.getOrNull(0)?.diffDayBt ?: 0)!!
            }
            // Laid out again after this pass, so the rows fill the chart's height once it is set.
            itemView.findViewById<RecyclerView>(R.id.mRvSchedulerList)?.also { it.post { it.requestLayout() } }
            mAdapter = GanttAdapter()
            itemView.findViewById<RecyclerView>(R.id.mRvSchedulerList)?.adapter = mAdapter
            itemView.findViewById<RecyclerView>(R.id.mRvSchedulerList)?.also {
                it.loadData(ganttItems)
            }
            super.bind(t)
        }
    }

}
