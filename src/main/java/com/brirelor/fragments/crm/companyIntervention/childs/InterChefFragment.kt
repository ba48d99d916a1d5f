/*
 * Shows company sections in a RecyclerView and opens a BtSectionFragment for the tapped item.
 * initComponents first attaches an adapter whose click callback builds that fragment. It then
 * loads every company from the DAO into the view model and calls filterList, which needs
 * mCompannies already set. The opened fragment goes onto the host's back stack, and when its view
 * is destroyed the host's left navigation button is shown again.
 */
package com.brirelor.fragments.crm.companyIntervention.childs

import android.os.Bundle
import android.support.v4.app.Fragment
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.companyIntervention.ChefInterventionsAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.databinding.FragmentInterventionChefBinding
import com.brirelor.fragments.crm.companyIntervention.bt_section.BtSectionFragment
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.viewmodels.crm.companyIntervention.childs.InterChefViewModel

class InterChefFragment :
    BaseFragmentBinding<FragmentInterventionChefBinding, InterChefViewModel>(
        InterChefViewModel::class.java
    ) {

    private var mAdapter: ChefInterventionsAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_intervention_chef
    }

    override fun initComponents() {

        mAdapter = ChefInterventionsAdapter() {

            // A tap while detached does nothing, and the host must be a CRMMainActivity or the
            // casts below throw.
            activity?.let { mActivity ->
                val fragment = Fragment.instantiate(mActivity, BtSectionFragment::class.java.name)
                val bundle = Bundle()
                // The tapped item reaches the new fragment as a Serializable argument under
                // COMPANY_BT.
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

        //מזין את הרשימה המסוננת
        mViewModel?.filterList()

    }

    override fun addListener() {
    }

}
