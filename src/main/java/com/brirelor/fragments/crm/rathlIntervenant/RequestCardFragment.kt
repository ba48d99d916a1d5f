/*
 * Shows one intervenant request handed in through the fragment arguments and lets the user save
 * it, close it with a comment, or take it. initComponents puts the argument into the view model's
 * response live data, and the input listener writes the typed day count into that same object, so
 * save sends whatever was edited. Each action runs its view-model request off the main thread,
 * reloads the list, and toggles loading around both. Close and take first ask for confirmation and
 * then go back to the previous screen.
 */
package com.brirelor.fragments.crm.rathlIntervenant

import android.text.Editable
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity
import com.brirelor.databinding.FragmentReathIntervenantRequestCardBinding
import com.brirelor.helper.DialogHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.viewmodels.crm.reathintervenant.RequestCardViewModel
import com.brirelor.widgets.EditTextWithFocus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestCardFragment : BaseFragmentBinding<FragmentReathIntervenantRequestCardBinding, RequestCardViewModel>(
    RequestCardViewModel::class.java
) {
    override fun getLayoutId(): Int = R.layout.fragment_reath_intervenant_request_card

    override fun initComponents() {
        // The cast is nullable, so a missing argument leaves response holding null instead of
        // throwing; nothing is set while the view model is absent.
        mViewModel?.response?.let { response ->
            response.value = arguments?.getSerializable(RESPONSE) as DGReathlGetResponseListIntervenantEntity?;
        }
    }

    override fun addListener() {

    }

    fun save(){
        mViewModel?.launch {
            mViewModel?.loading?.value = true
            // The update runs before the list reload on Dispatchers.Default, and loading is reset
            // only after both return.
            withContext(Dispatchers.Default) {
                mViewModel?.dgReathlUpdateRequest()
                mViewModel?.dgReathlGetResponseListIntervenant()
            }
            mViewModel?.loading?.value = false
        }
    }

    fun closeReath(){
        // The comment is read before the dialog opens, so text typed while the dialog is shown is
        // not sent.
        val comment = mBinding?.mEdtComment?.text?.toString()
        context?.let {
            DialogHelper.confirmDialog(
                it,
                TranslationsDataHelper.getInstance(it).getTranslation("confirm_closereath", "confirm_closereath").value,
                TranslationsDataHelper.getInstance(it).getTranslation("ok", "ok").value
            ){
                if(it){
                    mViewModel?.launch {
                        mViewModel?.loading?.value = true
                        withContext(Dispatchers.Default) {
                            // A null comment is sent as an empty string.
                            mViewModel?.dgReathlCloseRequest(comment ?: "")
                            mViewModel?.dgReathlGetResponseListIntervenant()
                        }
                        mViewModel?.loading?.value = false
                        // The screen is left only after the reload, and only when the user
                        // confirmed.
                        cancel()
                    }
                }
            }
        }
    }

    fun takeHim(){
        context?.let {
            DialogHelper.confirmDialog(
                it,
                TranslationsDataHelper.getInstance(it).getTranslation("confirm_reath_take_him", "confirm_reath_take_him").value,
                TranslationsDataHelper.getInstance(it).getTranslation("ok", "ok").value
            ){
                if(it){
                    mViewModel?.launch {
                        mViewModel?.loading?.value = true
                        withContext(Dispatchers.Default) {
                            mViewModel?.dgReathlTakeRequest()
                            mViewModel?.dgReathlGetResponseListIntervenant()
                        }
                        mViewModel?.loading?.value = false
                        cancel()
                    }
                }
            }
        }
    }

    val inputListener: EditTextWithFocus.InputEventListener = object : EditTextWithFocus.InputEventListener {
        override fun onInputCompleted(focus: EditTextWithFocus, text: Editable) {
            val str: String = text.toString()
            when(focus.id){
                R.id.edtNbDay -> {
                    // Unchanged text writes nothing; otherwise non-numeric or empty text stores 0,
                    // so "abc" gives requestNbDay = 0.
                    if(str != mViewModel?.response?.value?.requestNbDay?.toString()){
                        mViewModel?.response?.value?.requestNbDay = str.toIntOrNull() ?: 0
                    }
                }
            }
        }
    }

    private fun cancel(){
        activity?.apply {
            (this as CRMMainActivity).onBackPressed()
        }
    }

    companion object {
        /**
         * Argument key under which callers put the serialized entity that initComponents reads.
         */
        const val RESPONSE = "DGReathlGetResponseListIntervenant"
    }
}
