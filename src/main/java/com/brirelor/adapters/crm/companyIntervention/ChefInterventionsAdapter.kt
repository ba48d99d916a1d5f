/*
 * Shows one expandable row per BTRealisator, each holding a nested RecyclerView of its companies
 * that forwards company taps to onClickArea. The base adapter calls onCreate to inflate the
 * data-bound row and onNewInstanceHolder to wrap it. bind gives the holder a fresh view model and
 * loads the company list, and toggleActions fades that nested list in or out while rotating the
 * tapped view.
 */
package com.brirelor.adapters.crm.companyIntervention

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.companyIntervention.entities.BTRealisator
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.databinding.ItemRealisatorCompanyInterventionWrapHolderBinding
import com.brirelor.loadData
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemRealisatorInterventionViewModel
import kotlinx.android.synthetic.main.item_realisator_company_intervention_wrap_holder.view.*

class ChefInterventionsAdapter(private val onClickArea: (company: CompanyBT) -> Unit) : BaseRecyclerViewAdapter<BTRealisator, ItemRealisatorInterventionViewModel, ChefInterventionsAdapter.ItemInterventionWrapHolder>(){

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_realisator_company_intervention_wrap_holder, parent, false
        )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): ItemInterventionWrapHolder {
        // The cast holds only because onCreate inflates this same layout; a binding from another
        // layout would throw ClassCastException.
        return ItemInterventionWrapHolder(binding as ItemRealisatorCompanyInterventionWrapHolderBinding)
    }

    inner class ItemInterventionWrapHolder(itemView: ItemRealisatorCompanyInterventionWrapHolderBinding) : BaseHolder<BTRealisator, ItemRealisatorInterventionViewModel>(itemView) {

        private val mAdapter: ListCompaniesAdapter?

        init {
            // Each holder gets its own nested adapter, created once and reused as the holder is
            // rebound to other rows.
            mAdapter = ListCompaniesAdapter(onClickArea)
            this.itemView.mRvCompanies?.adapter = mAdapter
        }

        fun toggleActions(v: View) {
            itemView.mRvCompanies?.let {
                // While the list reports that it is animating, the toggle is dropped rather than
                // queued.
                if (it.isAnimating) {
                    return
                }
                if (it.visibility == View.GONE) {
                    // Expanding: at animation start the list becomes visible at alpha 0, fades to
                    // 1 over 100 ms, and then v rotates to -180.
                    it.post { it.animate().setDuration(100).withStartAction {
                        it.alpha = 0f
                        it.visibility = View.VISIBLE
                    }.withEndAction { v.animate().setDuration(100).rotation(-180f).start() }.alpha(1f).start() }
                } else {
                    // Collapsing: the list fades to 0 first and becomes GONE only when the fade
                    // ends, and then v rotates back to 0.
                    it.post { it.animate().setDuration(100).alpha(0f).withEndAction {
                        it.visibility = View.GONE
                        v.animate().setDuration(100).rotation(0f).start()
                    }.start() }
                }
            }
        }

        override fun bind(t: BTRealisator?) {
            // A new view model is built on every bind, so nothing from the previous row carries
            // over, and it is assigned before super.bind runs.
            mViewModel = ItemRealisatorInterventionViewModel(IApplication.mInstance)
            mViewModel?.mWrapCompany?.value = t
            itemView.mRvCompanies?.let { it.loadData(t?.companyBTList) }
            super.bind(t)
        }
    }
}
