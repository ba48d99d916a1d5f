/*
 * Shows a project's reports in a list and opens either a report's detail screen or the
 * report-creation screen on the activity's back stack. It also checks begin/end date edits for a
 * report. initComponents builds the adapter, loads the Project from the arguments into the view
 * model and reassigns mRapportBody so observers refresh. Both navigation paths save the activity's
 * navTitle and restore it when the pushed fragment's view is destroyed. Date edits arrive through
 * mInputListener, which writes a date into mRapportBody only after checkBetweenDate accepts the
 * pair.
 */
package com.brirelor.fragments.crm.projectV2.child.project_form

import android.support.v4.app.Fragment
import android.text.Editable

import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.projectv2.ProjectRapportAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.databinding.FragmentDashboardProjectBinding
import com.brirelor.fragments.crm.projectV2.child.creation.CreateRapportFragment
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel
import com.brirelor.views.EditTextWithCalendar
import com.brirelor.widgets.EditTextWithFocus

class ProjectDashBoardFragment : BaseFragmentBinding<FragmentDashboardProjectBinding, ProjectDashBoardViewModel>(ProjectDashBoardViewModel::class.java) {
    private var mAdapter: ProjectRapportAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_project
    }

    override fun initComponents() {
        mAdapter = ProjectRapportAdapter {
            activity?.let { fragmentActivity ->
                fragmentActivity as CRMMainActivity

                // The title is captured before the push so that onClose can put it back after the
                // detail screen changes it.
                val navTitle = fragmentActivity.navTitle

                (Fragment.instantiate(fragmentActivity, DetailRapportFragment::class.java.name).apply {
                    // This puts the clicked report into this fragment's own arguments bundle and
                    // hands that same bundle on, so RAPPORT also stays in these arguments; with
                    // null arguments the detail fragment gets none.
                    arguments = this@ProjectDashBoardFragment.arguments?.apply {
                        putSerializable(DetailRapportFragment.RAPPORT, it)
                    }
                } as DetailRapportFragment).apply {
                    setmOnDestroyViewListener(object : BaseFragment.OnDestroyViewListener {
                        override fun onClose() {
                            (fragmentActivity as CRMMainActivity).navTitle = navTitle
                        }
                    })

                }.run {
                    fragmentActivity.addFragmentBackStack(this, R.id.frame_main, R.anim.trans_right_to_left_in, R.anim.trans_right_to_left_out, R.anim.trans_left_to_right_in, R.anim.trans_left_to_right_out)
                }
            }
        }

        mBinding?.mRvRapports?.adapter = mAdapter

        // The nullable cast yields null, not an exception, when the arguments or the PROJECT entry
        // are missing.
        mViewModel?.mProject?.value = arguments?.getSerializable(ProjectFormFragment.PROJECT) as Project?

        // Re-post the current value so observers refresh
        mViewModel?.mRapportBody?.value = mViewModel?.mRapportBody?.value
    }

    override fun addListener() {

    }

    fun createRapport() {
        activity?.let { fragmentActivity ->
            fragmentActivity as CRMMainActivity

            val navTitle = fragmentActivity.navTitle

            (Fragment.instantiate(fragmentActivity, CreateRapportFragment::class.java.name).apply {
                // The creation screen receives the very same bundle, including any RAPPORT entry
                // added by an earlier detail click.
                arguments = this@ProjectDashBoardFragment.arguments
            } as CreateRapportFragment).apply {
                setmOnDestroyViewListener(object : BaseFragment.OnDestroyViewListener {
                    override fun onClose() {
                        (fragmentActivity as CRMMainActivity).navTitle = navTitle
                    }
                })

            }.run {
                fragmentActivity.addFragmentBackStack(this, R.id.frame_main, R.anim.trans_right_to_left_in, R.anim.trans_right_to_left_out, R.anim.trans_left_to_right_in, R.anim.trans_left_to_right_out)
            }
        }
    }

    val mInputListener: EditTextWithFocus.InputEventListener = object : EditTextWithFocus.InputEventListener {
        override fun onInputCompleted(focus: EditTextWithFocus, editable: Editable) {
            val text = editable.toString()
            when (focus.id) {
                R.id.mEdtDateBegin -> {
                    focus as EditTextWithCalendar
                    // An unchanged begin date returns early, which skips both the check and the
                    // refresh.
                    if (focus.mTime == mViewModel?.mRapportBody?.value?.mDateBegin) return

                    // A missing end date counts as 0, so begin 1000 with no end gives 1000 > 0, is
                    // rejected and shows the alert.
                    if (checkBetweenDate(focus.mTime, mViewModel?.mRapportBody?.value?.mDateEnd ?: 0)) {
                        mViewModel?.mRapportBody?.value?.mDateBegin = focus.mTime

                        // The date was changed on the existing object, so assigning the value to
                        // itself is what makes observers see the change.
                        mViewModel?.mRapportBody?.value = mViewModel?.mRapportBody?.value
                    }
                }

                R.id.mEdtDateEnd -> {
                    focus as EditTextWithCalendar
                    if (focus.mTime == mViewModel?.mRapportBody?.value?.mDateEnd) return

                    // A missing begin date counts as 0, so any end time of zero or more passes.
                    if (checkBetweenDate(mViewModel?.mRapportBody?.value?.mDateBegin ?: 0, focus.mTime)) {
                        mViewModel?.mRapportBody?.value?.mDateEnd = focus.mTime

                        mViewModel?.mRapportBody?.value = mViewModel?.mRapportBody?.value
                    }
                }
            }
        }
    }

    /**
     * Only a begin strictly after the end is rejected; begin 5 and end 5 returns true.
     */
    private fun checkBetweenDate(begin: Long, end: Long): Boolean {
        when {
            begin > end -> {

                // On rejection the unchanged body is reassigned so bound views redraw from the
                // stored dates and drop the rejected input.
                mViewModel?.mRapportBody?.value = mViewModel?.mRapportBody?.value

                // Without an attached activity no alert is shown, but the check still returns
                // false.
                activity?.let { (it as CRMMainActivity).showAlert("Begin date cannot larger than End date!") }

                return false
            }
            else -> return true
        }
    }
}
