/*
 * Lists one company record's actions with checkboxes and closes the checked ones. initComponents
 * binds a TaskActionsAdapter and loads the actions for the CompanyBT from the arguments.
 * addListener observes mCheckedAll, which mListenerOnCheckedChange sets, and copies the select-all
 * state into the adapter's mCheckedItems. endWork asks for confirmation, then sends the checked
 * ids to closeAction. When closeAction calls back, it reloads the actions, unchecks them and makes
 * the sibling HistoryFragment rebuild its list. mCheckedItems is state that all three paths share.
 */
package com.brirelor.fragments.crm.companyIntervention.bt_section.childs

import android.arch.lifecycle.Observer
import android.widget.CompoundButton
import com.brirelor.R
import com.brirelor.adapters.crm.companyIntervention.TaskActionsAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.databinding.FragmentBtSectionTaskLayoutBinding
import com.brirelor.fragments.crm.companyIntervention.bt_section.BtSectionFragment
import com.brirelor.helper.DialogHelper
import com.brirelor.viewmodels.crm.companyIntervention.bt_section.childs.TaskViewModel

class TaskFragment : BaseFragmentBinding<FragmentBtSectionTaskLayoutBinding, TaskViewModel>(
        TaskViewModel::class.java
) {
    //#########################################################################################
    //
    //  Variables
    //
    //#########################################################################################/

    /**
     * Represent task list adapter
     */
    internal var mAdapter: TaskActionsAdapter? = null

    /**
     * Represents check button listener
     */
    var mListenerOnCheckedChange: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                if (this.mViewModel?.mCheckedAll?.value != isChecked) {
                    // Writing only when the value differs keeps the mCheckedAll observer from
                    // re-running for a state it already holds.
                    this.mViewModel?.mCheckedAll?.value = isChecked
                }
            }

    override fun getLayoutId(): Int = R.layout.fragment_bt_section_task_layout

    override fun initComponents() {
        // The adapter is created first, since its mCheckedItems is read by the observer and by
        // endWork.
        this.mAdapter = TaskActionsAdapter()
        this.mBinding?.mRvActions?.adapter = this.mAdapter

        // A missing argument leaves the company id null, so actions are loaded for id 0.
        this.mViewModel?.mCompanyBT?.value = arguments?.getSerializable(
                BtSectionFragment.COMPANY_BT
        ) as CompanyBT?

        this.mViewModel?.mActions =
                this.mViewModel?.mDatabase?.companyActionsDAO?.getActions(this.mViewModel?.mCompanyBT?.value?.id
                        ?: 0)?.toMutableList()

    }

    override fun addListener() {
        this.mViewModel?.mCheckedAll?.observe(
                this,
                Observer<Boolean> {
                    // Actions with status 2 are skipped and keep their current entry. Example: ids
                    // 5 (status 1) and 6 (status 2) with select-all on set 5 to true and leave 6
                    // as it was.
                    this.mViewModel?.mActions?.forEach { action ->
                        if (action.status != 2)
                            this.mAdapter?.mCheckedItems?.put(action.id, it)
                    }
                    // A full refresh, because any number of entries may have changed.
                    this.mAdapter?.notifyDataSetChanged()
                }
        )
    }

    /**
     * Nothing is sent if the fragment has no context; both dialog texts fall back to "" when there
     * is no view model.
     */
    fun endWork() {
        this.context?.let {
            DialogHelper.confirmDialog(
                    it,
                    this.mViewModel?.translate(
                            "confirm_end_work",
                            "confirm_end_work"
                    ) ?: "",
                    this.mViewModel?.translate(
                            "crm_intervention_view_ouvrage",
                            "crm_intervention_view_ouvrage"
                    ) ?: "",
                    fun(isConfirmed) {
                        // On cancel nothing changes and the checked items stay as they are.
                        if (isConfirmed) {
                            // Walks mCheckedItems by index and keeps the keys whose value is true.
                            // Example: {5: true, 7: false, 9: true} gives ["5", "9"].
                            this.mAdapter?.mCheckedItems?.let { checkedItems ->
                                val ids = (0 until checkedItems.size())
                                        .filter { checkedItems.valueAt(it) == true }
                                        .map {
                                            checkedItems.keyAt(it).toString()
                                        }
                                        .toTypedArray()

                                // Everything below runs in the callback, so the reload and reset
                                // wait until closing has finished.
                                this.mViewModel?.closeAction(
                                        ids
                                ) {
                                    // mActions is reloaded once closing finishes, so a later
                                    // select-all works on the updated statuses, and the rows show
                                    // them.
                                    this.mViewModel?.mActions =
                                            this.mViewModel?.mDatabase?.companyActionsDAO?.getActions(
                                                    this.mViewModel?.mCompanyBT?.value?.id
                                                            ?: 0
                                            )?.toMutableList()
                                    // The sent actions, and select-all, are no longer checked.
                                    ids.forEach { id -> checkedItems.put(id.toLong(), false) }
                                    // This write also triggers the mCheckedAll observer, which
                                    // sets every non-status-2 action to false and notifies the
                                    // adapter.
                                    this.mViewModel?.mCheckedAll?.value = false
                                    // The adapter gets the reloaded list, so rows show the new
                                    // statuses.
                                    this.mAdapter?.updateDiff(this.mViewModel?.mActions)
                                    // The History tab lists the closed actions: it reads them again.
                                    (parentFragment as? BtSectionFragment)?.mViewModel?.mFragments
                                            ?.filterIsInstance<HistoryFragment>()?.forEach { it.initComponents() }
                                }
                            }
                        }
                    }
            )
        }
    }


}
