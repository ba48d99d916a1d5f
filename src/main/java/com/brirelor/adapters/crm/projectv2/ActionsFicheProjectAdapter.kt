/*
 * Binds each ProjectAction to an item_action_fiche_project row through data binding, while the
 * base adapter handles the list and holder plumbing. Each holder wraps the item in a view model
 * before the base bind runs.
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
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.databinding.ItemActionFicheProjectBinding
import com.brirelor.viewmodels.crm.projectv2.holder.ItemActionFicheProjectViewModel

class ActionsFicheProjectAdapter :
    BaseRecyclerViewAdapter<ProjectAction, ItemActionFicheProjectViewModel, ActionsFicheProjectAdapter.ItemActionHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_action_fiche_project, parent, false)
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): ActionsFicheProjectAdapter.ItemActionHolder {
        // The cast holds because onCreate inflates item_action_fiche_project, whose generated
        // binding has this type. Changing one without the other throws ClassCastException.
        return ItemActionHolder(binding as ItemActionFicheProjectBinding)
    }

    inner class ItemActionHolder(binding: ItemActionFicheProjectBinding) : BaseHolder<ProjectAction, ItemActionFicheProjectViewModel>(binding) {
        override fun bind(t: ProjectAction?) {
            // A new view model is built on every bind, so nothing from the previous item carries
            // over to a recycled holder. The action is set before super.bind.
            mViewModel = ItemActionFicheProjectViewModel(IApplication.mInstance as Application)
            mViewModel?.mAction?.value = t

            super.bind(t)
        }
    }
}
