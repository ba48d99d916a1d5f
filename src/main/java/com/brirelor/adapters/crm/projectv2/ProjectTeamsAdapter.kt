/*
 * Lists project team members: rows come from item_project_team, and each AnnuaireHolder puts its
 * ProjectTeam into the annuaire field of a new ItemProjectTeamViewModel on every bind. The adapter
 * takes no callback, so no row action is wired through it.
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
import com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam
import com.brirelor.databinding.ItemProjectTeamBinding
import com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectTeamViewModel

class ProjectTeamsAdapter : BaseRecyclerViewAdapter<ProjectTeam, ItemProjectTeamViewModel, ProjectTeamsAdapter.AnnuaireHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_project_team, parent, false
        )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): AnnuaireHolder {
        // The cast matches the layout that onCreate inflates for every viewType.
        return AnnuaireHolder(binding as ItemProjectTeamBinding)
    }

    inner class AnnuaireHolder(
            private val binding: ItemProjectTeamBinding
    ): BaseHolder<ProjectTeam, ItemProjectTeamViewModel>(binding) {

        override fun bind(t: ProjectTeam?) {
            // A new view model per bind keeps a reused holder from keeping a previous member's
            // model; annuaire is filled before super.bind(t) runs, and a null team is stored as
            // is.
            mViewModel = ItemProjectTeamViewModel(IApplication.mInstance as Application)
            mViewModel?.annuaire?.value = t
            super.bind(t)
        }
    }
}
