/*
 * Shows a validator's history entries in rows inflated with data binding; each bind puts the entry
 * into the itemHistory value of an ItemHistoryViewModel before the base holder's bind runs.
 */
package com.brirelor.adapters.crm.reathvalideur

import android.app.Application
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListHistoryEntity
import com.brirelor.databinding.ItemRvReathValideurHistoryRequestBinding
import com.brirelor.viewmodels.crm.reathvalideur.ItemHistoryViewModel

/**
 * Rows of a validator's past requests: dates and absences of each history entry.
 */
class ReathHistoriesAdapter : BaseRecyclerViewAdapter<DGReathlGetResponseListHistoryEntity, ItemHistoryViewModel,
        ReathHistoriesAdapter.HistoryHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rv_reath_valideur_history_request,
            parent,
            false
        )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): HistoryHolder {
        // The cast holds because onCreate inflates this one layout for every viewType.
        return HistoryHolder(binding as ItemRvReathValideurHistoryRequestBinding)
    }

    inner class HistoryHolder(binding: ItemRvReathValideurHistoryRequestBinding) :
        BaseRecyclerViewAdapter.BaseHolder<DGReathlGetResponseListHistoryEntity, ItemHistoryViewModel>(binding) {

        override fun bind(t: DGReathlGetResponseListHistoryEntity?) {
            // Unlike the timeline adapters, a fresh view model is made on each bind rather than
            // kept per holder, so a recycled row keeps nothing from the entry it showed before, at
            // the cost of one new object per bind.
            mViewModel = ItemHistoryViewModel(IApplication.mInstance as Application)
            mViewModel?.itemHistory?.value = t
            super.bind(t)
        }
    }
}
