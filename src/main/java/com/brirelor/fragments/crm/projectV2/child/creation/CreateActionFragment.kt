/*
 * Drives a form for creating a project action: it reads a Project from the fragment arguments,
 * preselects the matching entry in the view model's project list half a second later, and copies
 * calendar picks, text and time fields, spinner choices and next-step tag touches into view model
 * state. createAction hands off to the view model and goes back once it reports completion. While
 * the fragment lives, the host CRMMainActivity shows a translated title with its CRM action
 * hidden, and onDestroyView shows that action again. The host activity must be a CRMMainActivity,
 * or the casts throw ClassCastException.
 */
package com.brirelor.fragments.crm.projectV2.child.creation

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.NextStep
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.databinding.FragmentCreateActionV2Binding
import com.brirelor.fragments.crm.projectV2.child.project_form.ProjectFormFragment
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel
import com.brirelor.views.EditTextWithOnlyOneField
import com.brirelor.widgets.EditTextWithFocus

import java.util.Calendar

class CreateActionFragment : BaseFragmentBinding<FragmentCreateActionV2Binding, CreateActionViewModel>
(CreateActionViewModel::class.java) {

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_action_v2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.run {
            (this as CRMMainActivity).apply {
                setNavTitle(TranslationsDataHelper.getInstance(this)
                    .getTranslation("add_action_projet", "add_action_projet").value)
                hideCRMAction()
            }
        }
    }

    override fun onDestroyView() {
        activity?.run {
            (this as CRMMainActivity).apply {
                showCRMAction()
            }
        }
        super.onDestroyView()
    }

    override fun initComponents() {
        mViewModel?.run {
            mProject?.value = arguments?.getSerializable(ProjectFormFragment.PROJECT) as Project?
        }

        // Runs once, 500 ms later, on the looper of the calling thread; if mProjects has no value
        // by then, found stays null and the project choice is cleared.
        Handler().postDelayed({

            mViewModel?.run {
                if (mProjectChoosing != null) {
                    // Select the project whose id matches the one passed in the arguments, or none
                    var found: Project? = null
                    mProjects?.value?.apply {
                        mProject?.value?.run {
                            for (i in this@apply) {
                                // Inside run, id is the argument project's id. Matching by id lets
                                // a deserialized copy select the list's own instance even if the
                                // two are not equal.
                                if (i.id == id) {
                                    found = i
                                    break
                                }
                            }
                        }
                    }
                    // Set whenever mProjectChoosing exists, so a missing argument or an unmatched
                    // id writes null rather than leaving an older choice.
                    mProjectChoosing?.value = found
                }
            }
        }, 500)
    }

    override fun addListener() {
        mBinding?.mCalendarView?.setOnDateChangedListener { widget, date, selected ->
            mViewModel?.mCreateActionBody?.value?.let {
                // Only day, month and year are overwritten, so the stamp keeps the current time of
                // day; hour and minute are stored apart in dateLimitHour and dateLimitMinute. If
                // mCreateActionBody has no value, the pick is dropped.
                val calendar = Calendar.getInstance()
                calendar.apply {
                    set(Calendar.DAY_OF_MONTH, date.day)
                    set(Calendar.MONTH, date.month)
                    set(Calendar.YEAR, date.year)
                }
                it.dateLimit = calendar.timeInMillis
            }
        }
    }

    fun createAction() {
        // The callback pops this screen through the activity, which also triggers onDestroyView
        // and restores the CRM action.
        mViewModel?.createAction {
            activity?.run {
                (this as CRMMainActivity).apply {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Press and move fade the view toward 0.5 alpha; release or outside touch fades it back to 1
     * and then makes its tag the selected next step.
     */
    val mTagClickListener = View.OnTouchListener { view: View, event: MotionEvent ->
        view.run {
            // Views that are not focusable skip the animation and are handled only by their own
            // onTouchEvent at the end.
            if (isFocusable) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        post {
                            animate().withStartAction {
                                alpha = 1f
                            }.withEndAction {
                                alpha = .5f
                            }.setDuration(100).start()
                        }
                        // Returning the view's own result keeps its normal pressed and click
                        // handling.
                        return@OnTouchListener onTouchEvent(event)
                    }
                    MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_UP -> {

                        post {
                            animate().withStartAction {
                                alpha = .5f
                            }.withEndAction {
                                alpha = 1f
                                // The tag must be a NextStep or null, or the cast throws.
                                // Comparing first avoids notifying mNextStep observers again when
                                // the same tag is tapped twice.
                                if (mViewModel?.mNextStep?.value != tag) {
                                    mViewModel?.mNextStep?.value = tag as NextStep?
                                }
                            }.setDuration(100).start()
                        }
                    }
                    else -> return@OnTouchListener onTouchEvent(event)
                }
            }
        }
        // Up and outside events also end here, so the view still handles the release after the
        // animation is posted.
        view.onTouchEvent(event)
    }

    /**
     *  Aggiorniamo il valore di questo campo nel ViewModel attraverso il listener mInputListener
     *  Stesso ragionamento per lo spinner
     */
    val mInputListener = object : EditTextWithFocus.InputEventListener{
        // Fields of the body object are changed in place, so observers of mCreateActionBody are
        // not notified by these edits.
        override fun onInputCompleted(focus: EditTextWithFocus, editable: Editable) {
            val text = editable.toString()
            when (focus.id) {
                R.id.mEdtDetail -> {
                    if (text != mViewModel?.mCreateActionBody?.value?.action) {
                        mViewModel?.mCreateActionBody?.value?.action = text // Modifichiamo l'action dell'oggetto 'mCreateActionBody' in ViewModel
                    }
                }
                R.id.mEdtMinute -> {
                    // Hour and minute fields must be EditTextWithOnlyOneField; their parsed mTime
                    // is stored, not the raw text.
                    val time = (focus as EditTextWithOnlyOneField).mTime
                    if (time != mViewModel?.mCreateActionBody?.value?.dateLimitMinute) {
                        mViewModel?.mCreateActionBody?.value?.dateLimitMinute = focus.mTime
                    }
                }
                R.id.mEdtHour -> {
                    val time = (focus as EditTextWithOnlyOneField).mTime
                    if (time != mViewModel?.mCreateActionBody?.value?.dateLimitHour) {
                        mViewModel?.mCreateActionBody?.value?.dateLimitHour = focus.mTime
                    }
                }
            }
        }
    }

    val mOnSpinnerSelectingItem = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
            val value = if (position == 0 || parent == null) null else parent.getItemAtPosition(position) // Passa l'oggetto stesso, oppure passa 'null' se la posizione dell'item corrisponde a 0 (la hint)
            // One listener serves all three spinners, so the branch is chosen by the spinner's
            // view id; other ids are ignored.
            when (parent?.id) {
                R.id.mSpProjects -> {
                    // Compared first so reselecting the same item does not re-emit the value to
                    // observers.
                    if (value != mViewModel?.mProjectChoosing?.value) {
                        mViewModel?.mProjectChoosing?.value = value as Project?
                    }
                }
                R.id.mSpApplicants -> {
                    if (value != mViewModel?.mSelectedApplicant?.value) {
                        mViewModel?.mSelectedApplicant?.value = value as AdminBack?
                    }
                }
                R.id.mSpMakers -> {
                    if (value != mViewModel?.mSelectedMaker?.value) {
                        mViewModel?.mSelectedMaker?.value = value as AdminBack?
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Nothing to do
        }
    }
}
