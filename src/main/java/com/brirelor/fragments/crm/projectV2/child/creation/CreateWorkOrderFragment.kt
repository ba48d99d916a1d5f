/*
 * Runs the work-order creation screen, keeping the body being built in the view model's
 * mCreateWorkOrderBody LiveData. Spinners, text inputs, status and priority views, and an image
 * picked from the gallery each write into fields of that body. Most setters change the body in
 * place and then assign the same object back to the LiveData so observers see the change. The
 * picked image is turned into Base64 on a one-thread executor, and the view model's loading flag
 * is set while that runs. Submitting goes through the view model, and its callback pops back
 * through the host activity, which is cast to CRMMainActivity at each use.
 */
package com.brirelor.fragments.crm.projectV2.child.creation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2
import com.brirelor.databinding.FragmentCreateWorkOrderV2Binding
import com.brirelor.utils.CreateBase64FromFile
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.utils.Utils
import com.brirelor.viewmodels.crm.projectv2.child.creation.CreateWorkOrderViewModel
import com.brirelor.views.EditTextWithCalendar
import com.brirelor.views.EditTextWithTime
import com.brirelor.widgets.EditTextWithFocus
import java.io.File
import java.util.concurrent.Executors

class CreateWorkOrderFragment : BaseFragmentBinding<FragmentCreateWorkOrderV2Binding, CreateWorkOrderViewModel>(CreateWorkOrderViewModel::class.java){

    override fun getLayoutId(): Int = R.layout.fragment_create_work_order_v2

    override fun initComponents() {
    }

    override fun addListener() {
    }

    /**
     * Sets the nav title from translation key "add_workorder", with the same key as fallback, and
     * hides the CRM action; onDestroyView shows the action again, so the two calls stay paired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            val mMainActivity = (it as CRMMainActivity)
            mMainActivity.setNavTitle(TranslationsDataHelper.getInstance(it).getTranslation("add_workorder", "add_workorder").value)
            mMainActivity.hideCRMAction()
        }
    }

    /**
     * Reacts only to request code 100, the code chooseFile uses, and only to successful results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            val file = activity?.let {
                // Uses the gallery-resolved path when there is one; otherwise it falls back to the
                // raw URI path, or to an empty string when the URI has no path.
                val filePath = if (Utils.getPathFromGallery(it, data?.data) == null) data?.data!!.path?:"" else Utils.getPathFromGallery(it, data?.data)
                File(filePath)
            }

            // The file name is recorded even if the file turns out not to exist, and any earlier
            // file64 is cleared.
            mViewModel?.mCreateWorkOrderBody?.value?.fileName = file?.name
            mViewModel?.mCreateWorkOrderBody?.value?.file64 = ""
            // reassign the same value so observers are notified
            mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value

            // Encoding starts only for a file that exists; otherwise the body keeps the name with
            // an empty file64.
            if (file != null && file.exists()){
                mViewModel?.loading?.value = true

                // Each pick gets its own single-thread executor; shutdown right after submitting
                // lets the queued task finish and then frees the thread.
                val encodeExecutor = Executors.newSingleThreadExecutor()
                CreateBase64FromFile(context, object : CreateBase64FromFile.CreateBase64FromFileDelegate{
                    // file64 is written in place without assigning the body back, so only the
                    // loading flag changes for observers here.
                    override fun onSuccess(result: String) {
                        mViewModel?.mCreateWorkOrderBody?.value?.file64 = result
                        mViewModel?.loading?.value = false
                    }

                    // Clears both file fields so the body no longer points at the picked image,
                    // notifies observers, shows the error text, then ends loading.
                    override fun onError(error: String) {
                        mViewModel?.mCreateWorkOrderBody?.value?.file64 = ""
                        mViewModel?.mCreateWorkOrderBody?.value?.fileName = null
                        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
                        context?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }
                        mViewModel?.loading?.value = false
                    }
                }).executeOnExecutor(encodeExecutor, file)
                encodeExecutor.shutdown()
            }
        }
    }

    /**
     * Restores the CRM action hidden in onCreate before the view is torn down.
     */
    override fun onDestroyView() {
        activity?.let {
            (it as CRMMainActivity).showCRMAction()
        }
        super.onDestroyView()
    }

    @Suppress("unused","UNUSED_PARAMETER")
    fun createWorkOrder(){
        mViewModel?.createWorkOrder {
            activity?.let {
                (it as CRMMainActivity).onBackPressed()
            }
        }
    }

    @Suppress("unused","UNUSED_PARAMETER")
    fun chooseFile(){
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, 100)
    }

    fun chooseStatus(v: View){
        // The status comes from the clicked view's tag, and anything non-numeric becomes 0: tag
        // "2" gives 2, tag "x" gives 0, and a null tag becomes the text "null" and so also gives
        // 0.
        mViewModel?.mCreateWorkOrderBody?.value?.status = v.tag.toString().toIntOrNull() ?: 0
        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
    }

    fun choosePriority(v: View){
        // Unlike status, a null tag leaves priority null rather than 0.
        mViewModel?.mCreateWorkOrderBody?.value?.priority = v.tag?.toString()?.toInt()
        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
    }

    /**
     * One listener serves four spinners and picks its branch by the spinner's view id. Position 0
     * maps to null, so each adapter's first row acts as "nothing chosen" and clears both the
     * selection and the matching body id.
     */
    val mOnSpinnerSelectingItem = object : AdapterView.OnItemSelectedListener{
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val itemSelected : Any? = if (position == 0)
                null
            else
                parent?.getItemAtPosition(position)

            when (parent?.id) {
                R.id.mSpProjects ->{
                    // Writes only when the selection changed, so selecting the same item again
                    // does not post the LiveData again. Here the selection LiveData is posted,
                    // while the body id is set in place without assigning the body back.
                    if (itemSelected != mViewModel?.mProjectChoosing?.value){
                        mViewModel?.mProjectChoosing?.value = itemSelected as Project?
                        mViewModel?.mCreateWorkOrderBody?.value?.projectId = itemSelected?.id
                    }
                }

                R.id.mSpProjectSteps -> {
                    if (itemSelected != mViewModel?.mSelectedStep?.value){
                        mViewModel?.mSelectedStep?.value = itemSelected as ProjectStepV2?
                        mViewModel?.mCreateWorkOrderBody?.value?.stepId = itemSelected?.id
                    }
                }

                // Applicants and makers both hold AdminBack items but fill different body ids,
                // applicantId and makerId.
                R.id.mSpApplicants ->{
                    if (itemSelected != mViewModel?.mSelectedApplicant?.value){
                        mViewModel?.mSelectedApplicant?.value = itemSelected as AdminBack?
                        mViewModel?.mCreateWorkOrderBody?.value?.applicantId = itemSelected?.id
                    }
                }

                R.id.mSpMakers ->{
                    if (itemSelected != mViewModel?.mSelectedMaker?.value){
                        mViewModel?.mSelectedMaker?.value = itemSelected as AdminBack?
                        mViewModel?.mCreateWorkOrderBody?.value?.makerId = itemSelected?.id
                    }
                }
            }

        }

    }

    /**
     * Called when an EditTextWithFocus reports finished input. Each branch compares the new value
     * with the body's value and writes and notifies only when they differ.
     */
    val mInputListener = object : EditTextWithFocus.InputEventListener{
        override fun onInputCompleted(view: EditTextWithFocus, editable: Editable) {
            val strData = editable.toString()

            when (view.id){
                com.sikiwis.Resilience.R.id.mEdtTitle ->
                    if (strData != mViewModel?.mCreateWorkOrderBody?.value?.title){
                        mViewModel?.mCreateWorkOrderBody?.value?.title = strData
                        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
                    }

                // Date fields take mTime from the calendar view, not the typed text, and the end
                // date is stored as dateLimit.
                R.id.mEdtDateBegin ->
                    if ((view as EditTextWithCalendar).mTime != mViewModel?.mCreateWorkOrderBody?.value?.dateBegin){
                        mViewModel?.mCreateWorkOrderBody?.value?.dateBegin = view.mTime
                        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
                    }

                R.id.mEdtDateEnd ->
                    if ((view as EditTextWithCalendar).mTime != mViewModel?.mCreateWorkOrderBody?.value?.dateLimit) {
                        mViewModel?.mCreateWorkOrderBody?.value?.dateLimit = view.mTime
                        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
                    }

                // Hour fields read mTime from the time view in the same way, and the end hour goes
                // to hourLimit.
                R.id.mEdtHourBegin ->
                    if ((view as EditTextWithTime).mTime != mViewModel?.mCreateWorkOrderBody?.value?.hourBegin){
                        mViewModel?.mCreateWorkOrderBody?.value?.hourBegin = view.mTime
                        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
                    }

                R.id.mEdtHourEnd ->
                    if ((view as EditTextWithTime).mTime != mViewModel?.mCreateWorkOrderBody?.value?.hourLimit) {
                        mViewModel?.mCreateWorkOrderBody?.value?.hourLimit = view.mTime
                        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
                    }

                R.id.mEdtPlannedTime -> {
                    // Compares the text with the stored number's string form, so "007" against 7
                    // still writes, storing 7. Empty or non-numeric input stores 0, and a null
                    // timePlanned compares as null, so any text counts as changed.
                    if (strData != mViewModel?.mCreateWorkOrderBody?.value?.timePlanned?.toString()){
                        mViewModel?.mCreateWorkOrderBody?.value?.timePlanned = strData.toLongOrNull()?:0
                        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
                    }
                }

                // The action text is stored as typed, and an empty string replaces any earlier
                // action.
                R.id.mEdtAction ->{
                    if(strData != mViewModel?.mCreateWorkOrderBody?.value?.action){
                        mViewModel?.mCreateWorkOrderBody?.value?.action = strData
                        mViewModel?.mCreateWorkOrderBody?.value = mViewModel?.mCreateWorkOrderBody?.value
                    }
                }
            }
        }

    }
}
