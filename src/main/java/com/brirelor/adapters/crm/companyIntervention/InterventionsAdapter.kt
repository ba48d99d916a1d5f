/*
 * Shows a list of company groups, where each row holds a nested RecyclerView of CompanyBT entries
 * bound through ListCompaniesAdapter. The click callback given to the constructor is passed
 * unchanged to every nested adapter, so a tap on a company in any group reaches the same handler.
 * toggleActions expands or collapses a row's nested list by fading it in or out, and rotates the
 * tapped view to match.
 */
package com.brirelor.adapters.crm.companyIntervention

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapCompanyBT
import com.brirelor.databinding.ItemCompanyInterventionWrapHolderBinding
import com.brirelor.loadData
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemCompanyInterventionWrapViewModel

class InterventionsAdapter(private val onClickArea: (company: CompanyBT) -> Unit) : BaseRecyclerViewAdapter<WrapCompanyBT, ItemCompanyInterventionWrapViewModel, InterventionsAdapter.ItemInterventionWrapHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_company_intervention_wrap_holder, parent, false)
    }

    inner class ItemInterventionWrapHolder(binding: ItemCompanyInterventionWrapHolderBinding) : BaseHolder<WrapCompanyBT, ItemCompanyInterventionWrapViewModel>(binding) {
        /**
         * Created once per holder rather than once per row, and attached in init, so later binds
         * of a reused holder do not replace the nested adapter.
         */
        private var mAdapter = ListCompaniesAdapter(onClickArea)

        init {
            itemView.findViewById<RecyclerView>(R.id.mRvCompanies)?.let {
                it.adapter = mAdapter
            }
        }

        fun toggleActions(v: View) {
            itemView.findViewById<RecyclerView>(R.id.mRvCompanies)?.let {
                // Returns early while the RecyclerView reports animations running, so a repeated
                // tap does nothing until they finish.
                if(it.isAnimating)
                    return

                if(it.visibility == View.GONE){
                    it.post {
                        // Alpha is forced to 0 before the list becomes VISIBLE, so it starts fully
                        // transparent instead of flashing at full opacity before the fade.
                        it.alpha = 0f
                        it.animate()
                                .setDuration(100L)
                                .withStartAction {
                                    it.alpha = 0f
                                    it.visibility = View.VISIBLE
                                }
                                .withEndAction {
                                    // The indicator rotates to -180 only after the 100 ms fade-in
                                    // ends, and the collapse branch rotates it back to 0 in the
                                    // same way.
                                    v.animate().setDuration(100L).rotation(-180f).start()
                                }
                                .alpha(1f)
                                .start()
                    }
                }else{
                    it.post {
                        it.animate()
                                .setDuration(100L)
                                .alpha(0f)
                                .withEndAction {
                                    // GONE is set only at the end of the fade-out, so the list
                                    // keeps its space until it is transparent, and the next call
                                    // sees GONE and expands.
                                    it.visibility = View.GONE
                                    v.animate().setDuration(100L).rotation(0f).start()
                                }
                                .start()
                    }
                }
            }
        }

        override fun bind(t: WrapCompanyBT?) {
            // A new view model is built on every bind, so a recycled holder carries no values over
            // from the row it showed before.
            mViewModel = ItemCompanyInterventionWrapViewModel(IApplication.mInstance)
            mViewModel?.mWrapCompany?.value = t
            itemView.findViewById<RecyclerView>(R.id.mRvCompanies)?.loadData(t?.companyBTList)
            // The base bind runs last, after the view model and the nested list already hold this
            // row's data.
            super.bind(t)
        }
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): ItemInterventionWrapHolder {
        return ItemInterventionWrapHolder(binding as ItemCompanyInterventionWrapHolderBinding)
    }
}
