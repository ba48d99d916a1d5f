/*
 * Fills in and submits a request form for one digital group. initComponents puts the group passed
 * in the fragment arguments onto the view model. send() checks for a network connection and a
 * selected team in that order, then reads the typed comment and hands it to the view model's save
 * request. The callback it passes makes the activity go back.
 */
package com.brirelor.fragments.crm.digitalgroup

import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.databinding.FragmentReathNewFormBinding
import com.brirelor.objects.crm.DigitalGroup
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.utils.Utils
import com.brirelor.viewmodels.crm.digital.ReathNewFormViewModel
import com.brirelor.widgets.EditTextWithFocus

class ReathNewFormFragment : BaseFragmentBinding<FragmentReathNewFormBinding, ReathNewFormViewModel>(
    ReathNewFormViewModel::class.java
) {

    companion object {
        const val DIGITAL_GROUP = "digital_group"
    }

    override fun initComponents() {
        // The cast is nullable, so if no group was passed under DIGITAL_GROUP the view model's
        // group becomes null rather than throwing.
        mViewModel?.group = arguments?.getSerializable(DIGITAL_GROUP) as DigitalGroup?
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reath_new_form
    }

    override fun addListener() {
    }

    fun send() {
        if (!Utils.isNetworkConnected(context)) {
            (activity as CRMMainActivity?)?.showNetworkError()
            // Returning here means no team check or save request is tried while offline.
            return
        }
        // A team must be selected before the request can be sent
        if (mViewModel?.selectedTeam?.value == null) {
            (activity as CRMMainActivity?)?.let {
                it.showAlert(
                    TranslationsDataHelper.getInstance(it)
                        .getTranslation("compulsory_fields", "Please choose [FIELD]").value
                        .replace("[FIELD]", "team")
                )
            }
            // Without this return, the save would run with no team chosen.
            return
        }
        val comment = view?.findViewById<EditTextWithFocus>(R.id.mEdtComment)?.text?.toString()
        // A comment field with no text, or no view, is sent as an empty string instead of null.
        mViewModel?.dgReathSaveRequest(comment ?: "") {
            (activity as CRMMainActivity?)?.onBackPressed()
        }
    }
}
