/*
 * Lists projects in a RecyclerView and opens the project form for the project the user taps. It
 * overrides the hooks of BaseFragmentBinding, which supplies mBinding and mViewModel.
 * initComponents builds the adapter with a click callback that pushes ProjectFormFragment into the
 * activity's main frame. That callback passes the tapped project as a serializable argument.
 */
package com.brirelor.fragments.crm.projectV2.child

import android.app.Application
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle
import android.support.v4.app.Fragment
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.projectv2.AllActionAdapter
import com.brirelor.application.IApplication
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions
import com.brirelor.databinding.FragmentAllActionProjectV2Binding
import com.brirelor.fragments.crm.projectV2.child.project_form.ProjectFormFragment
import com.brirelor.viewmodels.crm.projectv2.HomeViewModel
import com.brirelor.viewmodels.crm.projectv2.child.AllActionViewModel
import java.io.Serializable

class AllActionFragment :
    BaseFragmentBinding<FragmentAllActionProjectV2Binding, AllActionViewModel>(
        AllActionViewModel::class.java
    ) {

    private var mAdapter: AllActionAdapter? = null
    private var mShareViewModel: HomeViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A HomeViewModel is created only when this fragment sits inside a parent fragment. When
        // it is hosted directly by an activity, the field stays null.
        mShareViewModel =
            if (parentFragment != null) ViewModelProvider.AndroidViewModelFactory
                .getInstance(IApplication.mInstance as Application)
                .create(HomeViewModel::class.java) else null
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_action_project_v2

    override fun initComponents() {
        // The host activity must be a CRMMainActivity or this cast throws. If the fragment is
        // detached, activity is null and the tap does nothing.
        mAdapter = AllActionAdapter { project ->
            activity?.let {
                (it as CRMMainActivity).addFragment(
                    Fragment.instantiate(
                        context,
                        ProjectFormFragment::class.java.name
                    ).also { fra ->
                        fra.arguments = Bundle().apply {
                            // The project object must be Serializable at runtime, or this cast
                            // throws ClassCastException before the form opens.
                            putSerializable(ProjectFormFragment.PROJECT, project as Serializable)
                        }
                    },
                    R.id.frame_main,
                    R.anim.trans_right_to_left_in,
                    R.anim.trans_right_to_left_out,
                    R.anim.trans_left_to_right_in,
                    R.anim.trans_left_to_right_out
                )
            }
        }
        // Attaching uses a safe call, so nothing happens if the layout binding has not been
        // inflated yet.
        mBinding?.mRvProjects?.adapter = mAdapter
    }

    override fun addListener() {
        mViewModel?.listProjects?.observe(this, Observer<List<ProjectWithActions>> { })
    }
}
