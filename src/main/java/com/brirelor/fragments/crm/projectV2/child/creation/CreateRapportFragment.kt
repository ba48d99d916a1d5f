/*
 * Collects the fields of a project report from a form and writes them into the view model's
 * mCreateRapportBody, then submits it through rapportUpdate. A spinner listener picks the project,
 * one input listener handles every text and date field by view id, and click handlers set status,
 * tendance and the report state. Each edit changes the body object in place and then assigns it
 * back to its holder, so anything observing the holder sees the change. initComponents must run
 * first: it reads the project from the arguments and links the body to it.
 */
package com.brirelor.fragments.crm.projectV2.child.creation

import android.os.Handler
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.databinding.FragmentCreateRapportProjectBinding
import com.brirelor.fragments.crm.projectV2.child.project_form.ProjectFormFragment
import com.brirelor.viewmodels.crm.projectv2.child.creation.CreateRapportViewModel
import com.brirelor.views.EditTextWithCalendar
import com.brirelor.widgets.EditTextWithFocus
import kotlin.text.toIntOrNull

class CreateRapportFragment :
    BaseFragmentBinding<FragmentCreateRapportProjectBinding, CreateRapportViewModel>(
        CreateRapportViewModel::class.java
    ) {
    /**
     * Handles project spinner choices by copying the chosen Project into mProjectChoosing and its
     * id into the body's projectId.
     */
    val mOnSpinnerSelectingItem = object: AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Position 0 maps to null, so the first spinner entry means that no project is chosen
            // and clears projectId.
            val item = if (position == 0 || parent == null) null else parent.getItemAtPosition(position)
            when (parent?.id) {
                R.id.mSpProjects -> {
                    // Writing only when the choice differs keeps the assignment made by
                    // initComponents from being set again when the spinner reports that same item.
                    if (item != mViewModel?.mProjectChoosing?.value) {
                        mViewModel?.mProjectChoosing?.value = item as Project?
                        mViewModel?.mCreateRapportBody?.value?.projectId = (item as Project?)?.id
                    }
                }
            }
        }
    }

    /**
     * Called when a field finishes input; the field's view id selects which body property receives
     * the text or timestamp.
     */
    val mInputListener = object: EditTextWithFocus.InputEventListener{
        override fun onInputCompleted(focus: EditTextWithFocus, editable: Editable) {
            val content = editable.toString()
            when (focus.id) {
                com.sikiwis.Resilience.R.id.mEdtTitle ->
                    if (content != mViewModel?.mCreateRapportBody?.value?.title) {
                        mViewModel?.mCreateRapportBody?.value?.title = content
                        // Assigning the body back to itself after changing it in place is how the
                        // change is published to observers.
                        mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
                    }
                R.id.mEdtDateBegin -> {
                    // Date fields carry their value as a Long in mTime rather than as text; a
                    // missing stored end date is compared as 0.
                    val item = (focus as EditTextWithCalendar).mTime
                    if (item != mViewModel?.mCreateRapportBody?.value?.mDateBegin
                        && checkBetweenDate(item,  mViewModel?.mCreateRapportBody?.value?.mDateEnd ?: 0)) {
                        // A begin of 1000 with a stored end of 2000 passes; a begin of 3000 is
                        // rejected, and the stored value stays unchanged.
                        mViewModel?.mCreateRapportBody?.value?.mDateBegin = focus.mTime
                        mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
                    }
                }
                R.id.mEdtDateEnd -> {
                    val item = (focus as EditTextWithCalendar).mTime
                    if (item != mViewModel?.mCreateRapportBody?.value?.mDateEnd
                        && checkBetweenDate(mViewModel?.mCreateRapportBody?.value?.mDateBegin ?: 0, item)) {
                        mViewModel?.mCreateRapportBody?.value?.mDateEnd = item
                        mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
                    }
                }
                R.id.mEdtWeekAchievments ->
                    if (content != mViewModel?.mCreateRapportBody?.value?.weekAchievmentsProject) {
                        mViewModel?.mCreateRapportBody?.value?.weekAchievmentsProject = content
                        mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
                    }
                R.id.mEdtRisksProject ->
                    if (content != mViewModel?.mCreateRapportBody?.value?.risksProject) {
                        mViewModel?.mCreateRapportBody?.value?.risksProject = content
                        mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
                    }
                R.id.mEdtNextStepProject ->
                    if (content != mViewModel?.mCreateRapportBody?.value?.nextStepProject) {
                        mViewModel?.mCreateRapportBody?.value?.nextStepProject = content
                        mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
                    }
                R.id.mEdtDecisionProject ->
                    if (content != mViewModel?.mCreateRapportBody?.value?.decisionProject) {
                        mViewModel?.mCreateRapportBody?.value?.decisionProject = content
                        mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
                    }
            }
        }
    }

    override fun addListener() {

    }

    override fun initComponents() {
        // The project arrives serialized under ProjectFormFragment.PROJECT; if it is absent,
        // projectId becomes null.
        mViewModel?.mProject?.value = arguments?.getSerializable(ProjectFormFragment.PROJECT) as Project?
        mViewModel?.mCreateRapportBody?.value?.projectId = mViewModel?.mProject?.value?.id
        // Preselect the current project in the project list after a short delay
        Handler().postDelayed({
            // firstOrNull gives null if the project list has not loaded within the 500 ms delay or
            // does not contain this id.
            mViewModel?.mProjectChoosing?.value = mViewModel?.mProjects?.value?.firstOrNull {
                it.id == mViewModel?.mProject?.value?.id
            }
        }, 500L)
    }

    override fun getLayoutId() = R.layout.fragment_create_rapport_project

    fun chooseStatus(v: View) {
        // The clicked view's tag holds the status as text; a tag of "3" stores 3, and a
        // non-numeric tag stores 0.
        mViewModel?.mCreateRapportBody?.value?.status = (v.tag.toString().toIntOrNull()) ?: 0
        mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
    }

    fun chooseTendance(v: View) {
        mViewModel?.mCreateRapportBody?.value?.tendance = (v.tag.toString().toIntOrNull()) ?: 0
        mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
    }

    fun save() {
        // Save submits with rapportStatus 0 and generate submits with 2; after either update
        // finishes, the callback navigates back.
        mViewModel?.mCreateRapportBody?.value?.rapportStatus = 0
        mViewModel?.rapportUpdate {
            (activity as CRMMainActivity?)?.onBackPressed()
        }
    }

    fun generate() {
        mViewModel?.mCreateRapportBody?.value?.rapportStatus = 2
        mViewModel?.rapportUpdate {
            (activity as CRMMainActivity?)?.onBackPressed()
        }
    }

    /**
     * Returns false when begin is later than end, re-publishes the unchanged body and shows an
     * alert; equal dates pass.
     */
    private fun checkBetweenDate(begin: Long, end: Long): Boolean {
        return if (begin > end){
            mViewModel?.mCreateRapportBody?.value = mViewModel?.mCreateRapportBody?.value
            (activity as CRMMainActivity?)?.showAlert("Begin date cannot larger than End date!")
            false
        } else true
    }
}
