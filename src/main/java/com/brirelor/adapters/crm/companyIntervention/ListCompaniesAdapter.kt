/*
 * Binds one row per CompanyBT in the nested list that InterventionsAdapter builds, with a fresh
 * view model on each bind. clickMain passes the company to the constructor callback, and
 * viewDetail opens a quick card dialog for it from the row's context.
 */
package com.brirelor.adapters.crm.companyIntervention

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.databinding.ItemCompanyInterventionHolderBinding
import com.brirelor.helper.DialogHelper
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemCompanyInterventionViewModel

class ListCompaniesAdapter(private val onClickArea: (company: CompanyBT) -> Unit) : BaseRecyclerViewAdapter<CompanyBT, ItemCompanyInterventionViewModel, ListCompaniesAdapter.ItemInterventionHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_company_intervention_holder, parent, false)
    }

    inner class ItemInterventionHolder(binding: ItemCompanyInterventionHolderBinding) : BaseHolder<CompanyBT, ItemCompanyInterventionViewModel>(binding) {

        /**
         * Takes the company as an argument instead of reading the view model, so the company
         * passed in is the one the callback receives.
         */
        fun clickMain(company: CompanyBT){
            onClickArea.invoke(company)
        }

        fun viewDetail(company: CompanyBT){
            // The row's context comes from the parent given to onCreate, so the dialog is created
            // from the list's own view hierarchy.
            val context = itemView.context
            DialogHelper.quickCardDialog(context, company)
        }

        override fun bind(t: CompanyBT?) {
            mViewModel = ItemCompanyInterventionViewModel(IApplication.mInstance)
            mViewModel?.mCompanyBT?.value = t
            super.bind(t)
        }
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): ItemInterventionHolder {
        // The cast holds because onCreate always inflates item_company_intervention_holder, whose
        // generated binding class is ItemCompanyInterventionHolderBinding.
        return ItemInterventionHolder(binding as ItemCompanyInterventionHolderBinding)
    }
}
