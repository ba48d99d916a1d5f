/*
 * Shows CompanyInterventionAction rows with a checkbox and keeps each row's checked state in
 * mCheckedItems, keyed by action id, so the state outlives holder recycling. bind restores the
 * checkbox from that map, and mListenerOnCheckedChange writes user changes back and asks for the
 * row to be redrawn.
 */
package com.brirelor.adapters.crm.companyIntervention

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.AppCompatCheckBox
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction
import com.brirelor.databinding.ItemTaskActionInterventionHolderBinding
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemTaskActionViewModel

class TaskActionsAdapter : BaseRecyclerViewAdapter<CompanyInterventionAction, ItemTaskActionViewModel, TaskActionsAdapter.TaskActionHolder>() {
    /**
     * Holds the only record of which actions are checked; an id that is absent is read as
     * unchecked in bind.
     */
    val mCheckedItems = LongSparseArray<Boolean>()

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_task_action_intervention_holder, parent, false)
    }

    inner class TaskActionHolder(binding: ItemTaskActionInterventionHolderBinding) : BaseHolder<CompanyInterventionAction, ItemTaskActionViewModel>(binding) {

        var mListenerOnCheckedChange = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                val action = mViewModel?.mAction?.value
                if(action != null) {
                    // An id that has never been toggled returns null here, which equals neither
                    // true nor false, so its first change is always stored.
                    if(mCheckedItems[mViewModel?.mAction?.value?.id!!] != isChecked){
                        mCheckedItems.put(mViewModel?.mAction?.value?.id!!, isChecked)
                        // The rebind sets the checkbox from the map, which now equals isChecked,
                        // so a listener call caused by that rebind finds no change and does not
                        // notify again.
                        notifyItemChanged(adapterPosition, mViewModel?.mAction?.value)
                    }
                }
            }
        }

        override fun bind(t: CompanyInterventionAction?) {
            mViewModel = ItemTaskActionViewModel(IApplication.mInstance)
            mViewModel?.mAction?.value = t
            itemView.findViewById<AppCompatCheckBox>(R.id.mCbTask)?.apply {
                // A null action falls back to key 0 and shows its stored value, or false if none.
                isChecked = mCheckedItems.get(t?.id ?: 0L, false)
            }
            super.bind(t)
        }
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): TaskActionHolder {
        // The cast holds because onCreate always inflates item_task_action_intervention_holder.
        return TaskActionHolder(binding as ItemTaskActionInterventionHolderBinding)
    }
}
