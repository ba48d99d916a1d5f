/*
 * Shows projects and their actions on a day-by-day timeline and opens the project form on tap. The
 * fragment shares its parent HomeFragment's view model, so a priority filter set in the parent
 * flows into this view model and rebuilds the days. The same rebuild happens when mCurrentTime
 * changes. When the opened form is destroyed, its listener restores the activity's title and
 * project navigation.
 */
package com.brirelor.fragments.crm.projectV2.child

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.Fragment
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.projectv2.TimeLineAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.databinding.FragmentTimeLineProjectV2Binding
import com.brirelor.fragments.crm.projectV2.HomeFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.ProjectFormFragment
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.viewmodels.crm.projectv2.HomeViewModel
import com.brirelor.viewmodels.crm.projectv2.child.TimeLineViewModel
import java.io.Serializable

class TimeLineFragment :
    BaseFragmentBinding<FragmentTimeLineProjectV2Binding, TimeLineViewModel>(
        TimeLineViewModel::class.java
    ) {

    private var mAdapter: TimeLineAdapter? = null
    private var mShareViewModel: HomeViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent, when present, must be a HomeFragment. Reusing that instance's mViewModel is
        // what lets the parent's filter reach this fragment.
        mShareViewModel =
            if (parentFragment != null) (parentFragment as HomeFragment).mViewModel else null
        // The observer is registered in onCreate with this fragment as lifecycle owner. It stops
        // on destroy, and null filter values are ignored.
        mShareViewModel?.mFilterPriority?.observe(this, Observer {
            if (it != null) {
                mViewModel?.filterPriorty = it
                mViewModel?.generatingDays()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_time_line_project_v2

    override fun initComponents() {
        // Projects with their actions are read straight from the DAO and assigned synchronously
        // while the components initialise.
        mViewModel?.projectsWithActions?.value =
            mViewModel?.mDatabase?.projectActionsDAO?.getProjectAndActions()
        mAdapter = TimeLineAdapter() { project ->
            activity?.let {
                val fragment = Fragment.instantiate(
                    context,
                    ProjectFormFragment::class.java.name
                ).also { fra ->
                    fra.arguments = Bundle().apply {
                        putSerializable(ProjectFormFragment.PROJECT, project as Serializable)
                    }
                } as ProjectFormFragment
                val mainActivity = it as CRMMainActivity
                // restore the navigation state of the activity when the form is closed
                val title = mainActivity.navTitle
                fragment.setmOnDestroyViewListener(object : BaseFragment.OnDestroyViewListener {
                    override fun onClose() {
                        mainActivity.navTitle = title
                        mainActivity.showCRMProjectV2()
                        mainActivity.showNavBtnLeft()
                    }
                })
                // This uses addFragmentBackStack, whereas AllActionFragment opens the same form
                // with addFragment.
                mainActivity.addFragmentBackStack(
                    fragment,
                    R.id.frame_main,
                    R.anim.trans_right_to_left_in,
                    R.anim.trans_right_to_left_out,
                    R.anim.trans_left_to_right_in,
                    R.anim.trans_left_to_right_out
                )
            }
        }
        mBinding?.mRvDays?.adapter = mAdapter
    }

    override fun addListener() {
        // A new non-null current time rebuilds the day list, and null values are skipped.
        mViewModel?.mCurrentTime?.observe(this, Observer {
            if (it != null) mViewModel?.generatingDays()
        })
    }
}
