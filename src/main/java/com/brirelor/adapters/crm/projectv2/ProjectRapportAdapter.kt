/*
 * Lists project reports: each row inflates item_project_rapport, and RapportHolder builds a new
 * ItemProjectRapportViewModel per bind that holds the Rapport in mRapport. viewDetail forwards a
 * report to the onViewDetail callback given to the adapter, leaving the caller to decide what
 * showing details means.
 */
package com.brirelor.adapters.crm.projectv2

import android.app.Application
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.projectv2.entities.Rapport
import com.brirelor.databinding.ItemProjectRapportBinding
import com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectRapportViewModel

class ProjectRapportAdapter(
    private val onViewDetail: (rapport: Rapport) -> Unit
) : BaseRecyclerViewAdapter<Rapport, ItemProjectRapportViewModel,
        ProjectRapportAdapter.RapportHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_project_rapport, parent, false
        )
    }

    /**
     * The cast holds because onCreate always inflates item_project_rapport, whose generated
     * binding is ItemProjectRapportBinding, whatever the viewType.
     */
    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): RapportHolder {
        return RapportHolder(binding as ItemProjectRapportBinding)
    }


    inner class RapportHolder(
        binding: ItemProjectRapportBinding
    ) : BaseRecyclerViewAdapter.BaseHolder<Rapport, ItemProjectRapportViewModel>(binding) {

        fun viewDetail(rapport: Rapport) {
            onViewDetail(rapport)
        }

        override fun bind(t: Rapport?) {
            // A fresh view model is made per bind; mRapport is set before super.bind(t) so it
            // holds the current report, which may be null.
            mViewModel = ItemProjectRapportViewModel(IApplication.mInstance as Application)
            mViewModel?.mRapport?.value = t
            super.bind(t)
        }
    }
}
