/*
 * Displays the schedule of one company record's actions in a RecyclerView. initComponents reads
 * the CompanyBT from the arguments and loads its actions into the view model, using id 0 when the
 * argument is missing. It then attaches an empty NestedWrapperSchedulerAdapter, observes
 * mListWrapActions, and calls generateList last. Rows reach the adapter only through that
 * observer, which replaces schedulerList and then asks the adapter to refresh.
 */
package com.brirelor.fragments.crm.companyIntervention.bt_section.childs

import android.arch.lifecycle.Observer
import com.brirelor.R
import com.brirelor.adapters.crm.companyIntervention.scheduler.NestedWrapperSchedulerAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapActionsSchedule
import com.brirelor.databinding.FragmentBtSectionScheduleLayoutBinding
import com.brirelor.fragments.crm.companyIntervention.bt_section.BtSectionFragment
import com.brirelor.viewmodels.crm.companyIntervention.bt_section.childs.ScheduleViewModel

class ScheduleFragment :
        BaseFragmentBinding<FragmentBtSectionScheduleLayoutBinding, ScheduleViewModel>(
                ScheduleViewModel::class.java
        ) {

    //#########################################################################################
    //
    //  Private Variables
    //
    //#########################################################################################/

    private var mAdapter: NestedWrapperSchedulerAdapter? = null

    //#########################################################################################
    //
    //  Methods
    //
    //#########################################################################################/

    override fun getLayoutId(): Int = R.layout.fragment_bt_section_schedule_layout

    override fun initComponents() {

        this.mViewModel?.mCompanyBT?.value = arguments?.getSerializable(
                BtSectionFragment.COMPANY_BT
        ) as CompanyBT?

        this.mViewModel?.mActions =
                this.mViewModel?.mDatabase?.companyActionsDAO?.getActions(this.mViewModel?.mCompanyBT?.value?.id
                        ?: 0)

        // The adapter starts empty and is attached before observing, so the observer always has an
        // adapter to fill.
        this.mAdapter = NestedWrapperSchedulerAdapter(ArrayList<WrapActionsSchedule>())

        this.mBinding?.mRvWrapperChart?.adapter = this.mAdapter

        (this.mViewModel?.mListWrapActions)?.observe(
                this,
                Observer<List<WrapActionsSchedule>> {
                    // A null emission clears the chart instead of leaving the previous rows in
                    // place.
                    this.mAdapter?.schedulerList = it ?: ArrayList<WrapActionsSchedule>()
                    // schedulerList must be assigned before updateDiff, or the refresh would run
                    // on the old list.
                    this.mAdapter?.updateDiff(mutableListOf<Any>(""))
                }
        )

        // Called only after mActions is set and the observer is registered, with the fragment as
        // lifecycle owner.
        this.mViewModel?.generateList()
    }


    override fun addListener() {
    }

}
