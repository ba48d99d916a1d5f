/*
 * Shows the actions of one company record that have status 2, as a plain list. initComponents
 * reads the CompanyBT from the arguments, loads its actions from the database by id (0 when the
 * argument is missing), and wraps each kept action in a WoHistoryDetail for an ArrayAdapter.
 * TaskFragment calls initComponents again after closing actions, so the list is rebuilt from the
 * database.
 */
package com.brirelor.fragments.crm.companyIntervention.bt_section.childs

import android.widget.ArrayAdapter
import com.brirelor.R
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.WoHistoryDetail
import com.brirelor.databinding.FragmentBtSectionHistoryLayoutBinding
import com.brirelor.fragments.crm.companyIntervention.bt_section.BtSectionFragment
import com.brirelor.viewmodels.crm.companyIntervention.bt_section.childs.HistoryViewModel

class HistoryFragment :
        BaseFragmentBinding<FragmentBtSectionHistoryLayoutBinding, HistoryViewModel>(
                HistoryViewModel::class.java
        ) {
    override fun getLayoutId(): Int = R.layout.fragment_bt_section_history_layout

    override fun initComponents() {

        this.mViewModel?.mCompanyBT?.value = arguments?.getSerializable(
                BtSectionFragment.COMPANY_BT
        ) as CompanyBT?

        this.mViewModel?.mActions =
                this.mViewModel?.mDatabase?.companyActionsDAO?.getActions(this.mViewModel?.mCompanyBT?.value?.id
                        ?: 0)

        // Example: actions with statuses 1, 2 and 2 give two rows, and a null action list leaves
        // mHistories null.
        this.mViewModel?.mHistories = this.mViewModel?.mActions?.filter { it.status == 2 }?.map {
            WoHistoryDetail().apply { this.action = it }
        }?.toMutableList()
        // Without a context the adapter stays null; a null mHistories falls back to an empty list,
        // and ArrayAdapter draws each row from the item's toString().
        mBinding?.mLvHistories?.adapter = this.context?.let {
            ArrayAdapter(
                    it,
                    R.layout.item_wo_history_detail_company_holder,
                    this.mViewModel?.mHistories ?: ArrayList<WoHistoryDetail>()
            )
        }
    }

    override fun addListener() {
    }

}
