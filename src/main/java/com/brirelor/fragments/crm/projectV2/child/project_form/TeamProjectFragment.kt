/*
 * Lists a project's teams: a new ProjectTeamsAdapter is bound to the RecyclerView. The project is
 * then taken from the arguments shared by ProjectFormFragment, and its teams are loaded into the
 * view model.
 */
package com.brirelor.fragments.crm.projectV2.child.project_form

import com.brirelor.R
import com.brirelor.adapters.crm.projectv2.ProjectTeamsAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.databinding.FragmentTeamProjectBinding
import com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectTeamViewModel

class TeamProjectFragment : BaseFragmentBinding<FragmentTeamProjectBinding, ProjectTeamViewModel>(ProjectTeamViewModel::class.java) {
    //region class properties
    override fun getLayoutId(): Int = R.layout.fragment_team_project
    //endregion

    //region variables
    //region adapter
    private var mAdapter: ProjectTeamsAdapter? = null
    //endregion
    //endregion

    //region override methods
    override fun initComponents() {
        mAdapter = ProjectTeamsAdapter()

        mBinding?.let { binding ->
            binding.mRvTeams?.apply {
                adapter = mAdapter
            }
        }

        mViewModel?.mProject?.apply {
            // The project must be stored before the next step, because the team query reads its id
            // from mProject.
            value = arguments?.getSerializable(ProjectFormFragment.PROJECT) as Project?
        }

        // The DAO call runs on the calling thread and its result is assigned directly to mTeams.
        // When there is no project, id 0 is queried.
        mViewModel?.mTeams?.value = mViewModel?.mDatabase?.projectTeamDAO?.getTeamsNoLive(mViewModel?.mProject?.value?.id ?: 0L)
    }

    override fun addListener() {

    }
    //endregion
}
