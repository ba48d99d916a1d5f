/*
 * Edits a Document kept in the view model's LiveData. The Document is loaded from the fragment
 * arguments, and the checkbox and input listeners copy user edits into it. Text and date edits
 * also reassign the same object to the LiveData so observers run again. Picking an image stores
 * the file name, then encodes the file to Base64 on a single-thread executor while the view
 * model's loading flag is raised. saveDocument hands off to the view model and leaves the screen
 * when its callback runs.
 */
package com.brirelor.fragments.crm.projectV2.child.project_form

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Toast

import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.Document
import com.brirelor.databinding.FragmentAddOrEditDocumentBinding
import com.brirelor.utils.CreateBase64FromFile
import com.brirelor.utils.Utils
import com.brirelor.viewmodels.crm.projectv2.child.project_form.AddOrEditDocumentViewModel
import com.brirelor.views.EditTextWithCalendar
import com.brirelor.widgets.EditTextWithFocus

import java.io.File
import java.util.concurrent.Executors

class AddOrEditDocumentFragment :
    BaseFragmentBinding<FragmentAddOrEditDocumentBinding, AddOrEditDocumentViewModel>(
        AddOrEditDocumentViewModel::class.java
    ) {

    /**
     * Each checkbox sets its flag on the Document in place without reassigning the LiveData, so
     * observers are not notified. The comparison skips the write when the box only echoes the
     * stored value.
     */
    var mListenerOnCheckedChange: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
        when(compoundButton.id) {
            R.id.mCbIsClient -> {
                if (isChecked != mViewModel?.mDocument?.value?.isClient) {
                    mViewModel?.mDocument?.value?.isClient = isChecked
                }
            }

            R.id.mCbIsSupplier -> {
                if (isChecked != mViewModel?.mDocument?.value?.isFournisseur) {
                    mViewModel?.mDocument?.value?.isFournisseur = isChecked
                }
            }

            R.id.mCbIsNotify -> {
                if (isChecked != mViewModel?.mDocument?.value?.isNotify) {
                    mViewModel?.mDocument?.value?.isNotify = isChecked
                }
            }
        }
    }

    /**
     * Each branch writes the field and reassigns the same Document to the LiveData only when the
     * text differs from the stored value. For example, leaving the title unchanged triggers
     * nothing, while editing it republishes the Document.
     */
    val mInputListener: EditTextWithFocus.InputEventListener = object : EditTextWithFocus.InputEventListener {
        override fun onInputCompleted(focus: EditTextWithFocus, editable: Editable) {
            when (focus.id) {
                com.sikiwis.Resilience.R.id.mEdtTitle -> {
                    val data = mViewModel?.mDocument?.value?.title
                    if (editable.toString() != data) {
                        mViewModel?.mDocument?.value?.title = editable.toString()
                        mViewModel?.mDocument?.value = mViewModel?.mDocument?.value
                    }
                }

                com.sikiwis.Resilience.R.id.mEdtDescription -> {
                    val data = mViewModel?.mDocument?.value?.description
                    if (editable.toString() != data) {
                        mViewModel?.mDocument?.value?.description = editable.toString()
                        mViewModel?.mDocument?.value = mViewModel?.mDocument?.value
                    }
                }

                // The date is read from the calendar view's mTime rather than the editable text,
                // so this branch casts the view to EditTextWithCalendar and throws if it is any
                // other type.
                R.id.mEdtUpdateDate -> {
                    val date = (focus as EditTextWithCalendar).mTime
                    if (date == mViewModel?.mDocument?.value?.dateUpdate) return
                    mViewModel?.mDocument?.value?.dateUpdate = (focus as EditTextWithCalendar).mTime
                    mViewModel?.mDocument?.value = mViewModel?.mDocument?.value
                }

                R.id.mEdtCreator -> {
                    val data = mViewModel?.mDocument?.value?.creatorName
                    if (editable.toString() != data) {
                        mViewModel?.mDocument?.value?.creatorName = editable.toString()
                        mViewModel?.mDocument?.value = mViewModel?.mDocument?.value
                    }
                }
            }
        }
    }

    val mOnSpinnerSelectingItem: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (position != 0) {
                parent?.getItemAtPosition(position)
            }

            val idSpinner = parent?.id
            when(idSpinner) {

            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_or_edit_document
    }

    override fun initComponents() {
        // The Document arrives serialized under DOCUMENT. With no arguments or no entry, the
        // LiveData is set to null and every later safe call on it does nothing.
        mViewModel?.mDocument?.value = (arguments?.getSerializable(DOCUMENT) as Document?)
    }

    override fun addListener() {

    }

    /**
     * The view model runs the callback once saving completes. The callback leaves the screen
     * through the activity's back handling and casts the host to CRMMainActivity.
     */
    fun saveDocument() {
        mViewModel?.saveDocument {
            if (activity != null) {
                (activity as CRMMainActivity).onBackPressed()
            }
        }
    }

    fun chooseFile() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // Request code 100 must match the check in onActivityResult, or the picked image is
        // ignored.
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // The gallery path resolver is tried first. If it returns null, the URI's raw path
                // is used, or an empty string when that is null too. If the activity is gone, file
                // stays null.
                val file = activity?.let {
                    File(
                        if (Utils.getPathFromGallery(
                                it,
                                data?.data
                            ) == null
                        ) data?.data!!.path ?: "" else Utils.getPathFromGallery(it, data?.data)
                    )
                }

                // The name is stored even when the file does not exist. fileCode is cleared, and
                // only filled again when it does.
                mViewModel?.mDocument?.value?.file = file?.name
                mViewModel?.mDocument?.value?.fileCode = ""
                // Reassigning publishes the new name and the cleared code before encoding starts.
                mViewModel?.mDocument?.value = mViewModel?.mDocument?.value

                if (file != null && file.exists()) {
                    mViewModel?.loading?.value = true
                    // A fresh executor is made for each pick. Shutting it down right after
                    // submitting lets the queued encoding finish but accepts no further tasks.
                    val executor = Executors.newSingleThreadExecutor()
                    CreateBase64FromFile(context, object : CreateBase64FromFile.CreateBase64FromFileDelegate {
                        // On success only the code is stored and the Document is not reassigned,
                        // so observers see just the loading flag drop.
                        override fun onSuccess(code: String) {
                            mViewModel?.mDocument?.value?.fileCode = code

                            mViewModel?.loading?.value = false
                        }

                        // On failure the code and the name are both cleared and republished, which
                        // undoes the name stored before encoding. The error text is then shown as
                        // a toast.
                        override fun onError(error: String) {
                            mViewModel?.mDocument?.value?.fileCode = ""
                            mViewModel?.mDocument?.value?.file = null
                            mViewModel?.mDocument?.value = mViewModel?.mDocument?.value
                            context?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }

                            mViewModel?.loading?.value = false
                        }
                    }).executeOnExecutor(executor, file)
                    executor.shutdown()
                }
            }
        }
    }

    companion object {
        /**
         * Argument key under which initComponents reads the serialized Document.
         */
        val DOCUMENT = "document"
    }
}
