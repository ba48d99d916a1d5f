/*
 * Drives the project sheet: an actions list, a Gantt chart, a comment field, a step spinner and
 * navigation to action creation. initComponents loads the project from the arguments, picks its
 * step and loads projects with their actions from the DAO. addListener then binds the Gantt
 * LiveData to the chart adapter and starts day generation. The comment and spinner listeners write
 * edits into the shared mProject LiveData and reassign it so its observers run, and toCreateAction
 * hands the current project to CreateActionFragment.
 */
package com.brirelor.fragments.crm.projectV2.child.project_form

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.projectv2.ActionsFicheProjectAdapter
import com.brirelor.adapters.crm.projectv2.gantt.NestedWrapperGanttAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2
import com.brirelor.databinding.FragmentFicheProjectBinding
import com.brirelor.fragments.crm.projectV2.child.creation.CreateActionFragment
import com.brirelor.viewmodels.crm.projectv2.child.project_form.FicheProjectViewModel
import com.brirelor.widgets.EditTextWithFocus
import com.sikiwis.Resilience.R
import java.io.Serializable

class FicheProjectFragment: BaseFragmentBinding<FragmentFicheProjectBinding, FicheProjectViewModel>(FicheProjectViewModel::class.java) {

    private var mAdapter : ActionsFicheProjectAdapter? = null
    private var mChartAdapter : NestedWrapperGanttAdapter? = null

    override fun getLayoutId(): Int {

        return com.brirelor.R.layout.fragment_fiche_project
    }

    override fun initComponents() {

        mAdapter = ActionsFicheProjectAdapter()
        mBinding?.mRvActions?.adapter = mAdapter

        mChartAdapter = NestedWrapperGanttAdapter(mutableListOf())
        mBinding?.mRvWrapperChart?.adapter = mChartAdapter

        mViewModel?.mProject?.value = arguments?.getSerializable(ProjectFormFragment.PROJECT) as Project?

        mViewModel?.mSelectedStep?.value = mViewModel?.mProjectSteps?.find { it.id == mViewModel?.mProject?.value?.stepId }

        mViewModel?.projects?.value = mViewModel?.mDatabase?.projectActionsDAO?.getProjectAndActions()
    }

    override fun addListener() {

        mViewModel?.wrapGanttItems?.observe(this, Observer {

            // A null emission becomes an empty list, so the chart is cleared rather than left with
            // stale items.
            mChartAdapter?.ganttItems = it?.toMutableList() ?: mutableListOf()

            mChartAdapter?.updateDiff(mutableListOf(""))
        })

        // This runs after the observer is registered, so Gantt items the view model posts reach
        // mChartAdapter once the fragment is active.
        mViewModel?.generatingDays()
    }

    val mInputListener = object : EditTextWithFocus.InputEventListener {
        override fun onInputCompleted(focus: EditTextWithFocus, editable: Editable) {

            val text = editable.toString()

            // Only the comment field is handled, and completed input from any other view is
            // ignored.
            when(focus.id) {
                R.id.mEdtComment ->
                    if(text != mViewModel?.mProject?.value?.projectComment)
                    {
                        mViewModel?.mProject?.value?.projectComment = text
                        // Re-assign the value so observers are notified
                        mViewModel?.mProject?.value = mViewModel?.mProject?.value
                    }
            } // End when
        }
    }

    fun toCreateAction() {

        activity?.let { parentActi ->
            parentActi as CRMMainActivity

            val createActionF = Fragment.instantiate(context, CreateActionFragment::class.java.name).apply {
                arguments = Bundle().apply {
                    // The project may be null here because the cast is to a nullable Serializable.
                    // The host must be a CRMMainActivity.
                    putSerializable(ProjectFormFragment.PROJECT, mViewModel?.mProject?.value as Serializable?)
                }
            }

            parentActi.addFragmentBackStack(
                createActionF, com.brirelor.R.id.frame_main,
                com.brirelor.R.anim.trans_right_to_left_in,
                com.brirelor.R.anim.trans_right_to_left_out,
                com.brirelor.R.anim.trans_left_to_right_in,
                com.brirelor.R.anim.trans_left_to_right_out)
        }
    }

    val mOnSpinnerSelectingItem = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            // The first entry of the spinner stands for "no step"
            val selectedItem = if(position == 0 || parent == null) null else parent?.getItemAtPosition(position)

            // Only the project step spinner is handled.
            when (parent?.id) {
                com.brirelor.R.id.mSpProjectSteps ->
                    if(selectedItem != mViewModel?.mSelectedStep?.value) {
                        // The step is mirrored into the project's stepId, with 0 when none is
                        // chosen. Picking position 0 sets the selected step to null and stepId to
                        // 0. A step at position 3 stores that step's id.
                        mViewModel?.mSelectedStep?.value = selectedItem as ProjectStepV2?
                        mViewModel?.mProject?.value?.stepId = (selectedItem as ProjectStepV2?)?.id ?: 0
                        // Re-assign the value so observers are notified
                        mViewModel?.mProject?.value = mViewModel?.mProject?.value
                    }
            }// End when
        }
    }
}
