/*
 * Lists companies in a RecyclerView, narrows them by a keyword, and opens a BtSectionFragment for
 * a tapped item the same way InterChefFragment does. The keyword lives in the view model's
 * mKeyWord LiveData. mInputListener writes that value when the keyword field finishes input, and
 * the observer registered in initComponents answers each change by calling search. Companies are
 * loaded from the DAO before the observer is registered, so every search runs against the loaded
 * list.
 */
package com.brirelor.fragments.crm.companyIntervention.childs

import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Editable
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.companyIntervention.InterventionsAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.databinding.FragmentInterventionListBinding
import com.brirelor.fragments.crm.companyIntervention.bt_section.BtSectionFragment
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.viewmodels.crm.companyIntervention.childs.InterListViewModel
import com.brirelor.widgets.EditTextWithFocus

class InterListFragment :
    BaseFragmentBinding<FragmentInterventionListBinding, InterListViewModel>(
        InterListViewModel::class.java
    ) {

    private var mAdapter: InterventionsAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_intervention_list
    }

    override fun initComponents() {

        mAdapter = InterventionsAdapter() {

            // A tap while detached is ignored, and the casts require a CRMMainActivity host.
            activity?.let { mActivity ->
                val fragment = Fragment.instantiate(mActivity, BtSectionFragment::class.java.name)
                val bundle = Bundle()
                bundle.putSerializable(BtSectionFragment.COMPANY_BT, it)
                fragment.arguments = bundle
                val mFrag = (fragment as BtSectionFragment)
                mFrag.setmOnDestroyViewListener(object :
                    BaseFragment.OnDestroyViewListener {
                    override fun onClose() {
                        (mActivity as CRMMainActivity).showNavBtnLeft()

                    }

                })
                (mActivity as CRMMainActivity).addFragmentBackStack(
                    mFrag, R.id.frame_main, R.anim.trans_right_to_left_in,
                    R.anim.trans_right_to_left_out,
                    R.anim.trans_left_to_right_in,
                    R.anim.trans_left_to_right_out
                )
            }


        }

        mBinding?.mRvCompanies?.adapter = mAdapter


        //להביא את כל החלוקות של מנהלי טכנאים
        mViewModel?.mCompannies = mViewModel?.mDatabase?.companyBTDAO?.getListCompanies()


        // With the fragment as lifecycle owner, search runs only while the fragment is active. A
        // value already held by mKeyWord is delivered when the fragment becomes active, and a null
        // value searches with an empty string.
        mViewModel?.mKeyWord?.observe(this) {
            mViewModel?.search(it ?: "")
        }

    }

    override fun addListener() {

    }

    val mInputListener =
        object : EditTextWithFocus.InputEventListener {
            override fun onInputCompleted(focus: EditTextWithFocus, editable: Editable) {
                val mTxt = editable.toString()
                when (focus.id) {

                    R.id.mEdtKeyWord -> {
                        // Skipping unchanged text avoids a LiveData update and therefore a
                        // repeated search for the same keyword; any other field id falls through
                        // the when and is ignored.
                        if (mTxt != mViewModel?.mKeyWord?.value)
                            mViewModel?.mKeyWord?.value = mTxt

                    }


                }
            }
        }
}
