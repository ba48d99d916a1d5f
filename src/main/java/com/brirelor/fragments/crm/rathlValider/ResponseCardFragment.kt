/*
 * Shows one validator response: the response entity passed in the fragment arguments goes into the
 * view model, and a history list is filled from the local database when its request status is 1.
 * The view model then sets up the views for the other statuses. The two action methods read the
 * comment field and send a validation request with code "3" or "2", passing a callback that closes
 * the screen through the host activity. Only action 1 requires a comment.
 */
package com.brirelor.fragments.crm.rathlValider

import android.content.Context
import android.text.TextUtils
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.reathvalideur.ReathHistoriesAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.reathvalidation.ReathletisationDatabase
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity
import com.brirelor.databinding.FragmentReathResponseCardBinding
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.viewmodels.crm.reathvalideur.ResponseCardViewModel
import com.brirelor.widgets.EditTextWithFocus

class ResponseCardFragment : BaseFragmentBinding<FragmentReathResponseCardBinding, ResponseCardViewModel>(ResponseCardViewModel::class.java) {
    private var mHistoriesAdapter: ReathHistoriesAdapter? = null

    companion object {
        const val DG_VALIDATOR_RESPONSE : String  = "DGReathlGetResponseListValidatorEntity"
    }

    override fun addListener() {

    }

    override fun initComponents() {
        // A missing argument casts to null rather than throwing; this must run before loadData,
        // which reads requestStatut from this value.
        mViewModel?.response?.value = arguments?.getSerializable(DG_VALIDATOR_RESPONSE) as DGReathlGetResponseListValidatorEntity?
        mHistoriesAdapter = ReathHistoriesAdapter()
        mBinding?.rvHistories?.adapter = mHistoriesAdapter
        loadData()
    }

    override fun loadData() {
        super.loadData()

        // Only status 1 fills the histories, read synchronously from the database; a null response
        // or any other status leaves the list as it was.
        if (mViewModel?.response?.value?.requestStatut == 1) {
            mHistoriesAdapter?.updateDiff(context?.let { ReathletisationDatabase.getInstance(it).dgReathlGetResponseListHistoryDao().getHistories() }?.toMutableList())
        }
        // Runs for every status, including when the history branch was skipped.
        mViewModel?.viewForStatus2And3()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reath_response_card
    }

    fun reathAction1() {
        val mEdtComment = this.view!!.findViewById<EditTextWithFocus>(R.id.mEdtComment)
        val comment : String? = mEdtComment?.text?.toString()
        // isEmpty treats null and "" alike; with the default texts the alert reads "Please enter
        // comment".
        if (TextUtils.isEmpty(comment)) {
            (activity as CRMMainActivity?)?.showAlert(TranslationsDataHelper.getInstance(context as Context)
                .getTranslation("compulsory_field","Please enter [FIELD]").value.replace("[FIELD]",
                    TranslationsDataHelper.getInstance(context as Context)
                        .getTranslation("comment","comment").value))
        } else {
            // The cast cannot fail here because the empty check above ruled out null.
            mViewModel?.dgReathValidateRequest(comment as String, "3") { activity?.let { (it as CRMMainActivity).onBackPressed() }
            }
        }

    }

    fun reathAction2() {
        val mEdtComment = this.view!!.findViewById<EditTextWithFocus>(R.id.mEdtComment)
        val comment : String? = mEdtComment?.text?.toString()
        // No empty check here, so a missing comment is sent as "".
        mViewModel?.dgReathValidateRequest(comment?:"", "2") { activity?.let { (it as CRMMainActivity).onBackPressed() }
        }

    }

}
