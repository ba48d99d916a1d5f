/*
 * Builds and shows modal dialogs for project actions, Gantt structure filtering, number picking,
 * priority filtering and company intervention cards. Each function inflates a data-binding layout
 * and wraps it in an AlertDialog with a device-default no-action-bar theme. It then wires
 * listeners, makes the window transparent, half-dimmed and centred, and shows it. Results go back
 * only through the caller's lambda, usually after dismiss, and each dialog keeps its own local
 * state captured by its listeners. quickCardDialog reads actions from the database and passes that
 * same list to btCardDialog when its click listener fires.
 */
package com.brirelor.helper

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.support.v7.app.AlertDialog
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton

import com.brirelor.R
import com.brirelor.adapters.crm.projectv2.LevelWithStructureItemsAdapter
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction
import com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.controls.db.crm.projectv2.entities.StructureItem
import com.brirelor.databinding.DialogActionChangeProjectv2Binding
import com.brirelor.databinding.DialogCompanyInterventionBtCardViewBinding
import com.brirelor.databinding.DialogCompanyInterventionConfirmBinding
import com.brirelor.databinding.DialogCompanyInterventionQuickCardViewBinding
import com.brirelor.databinding.DialogCompanyInterventionWorkOrderCardViewBinding
import com.brirelor.databinding.DialogFilterPriorityViewBinding
import com.brirelor.databinding.DialogGeneralGanttFilterProjectv2Binding
import com.brirelor.databinding.DialogNumberPickerBinding
import com.brirelor.utils.TranslationsDataHelper

class DialogHelper {
    companion object {
        @JvmStatic
        fun actionChangeStatus(
            context: Context,
            action: ProjectAction?,
            onChooseAction: (actionId: Int?, newStatusID: Int?, action: ProjectAction?) -> Unit
        ) {
            // The layout is inflated with no parent and not attached, because setView on the
            // builder becomes the view's only owner.
            val binding: DialogActionChangeProjectv2Binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_action_change_projectv2, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            // The dialog is created before the binding's listener is set, so the lambda below can
            // capture it and dismiss it.
            val dialog = builder.create()
            // 0 = status selection
            binding.actionType = 0
            // The layout calls this with the chosen value. A null action still fires the callback,
            // with null for both the id and the action.
            binding.onChooseAction = { newValue: Int? ->
                dialog.dismiss()
                onChooseAction(action?.actionid?.toInt(), newValue, action)
            }
            binding.item = action
            // A transparent window background lets the layout's own shape show; a dim amount of
            // 0.5 darkens what is behind the dialog by half.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }

        @JvmStatic
        fun actionChangePriority(
            context: Context,
            action: ProjectAction?,
            onChooseAction: (actionId: Int?, newStatusID: Int?, action: ProjectAction?) -> Unit
        ) {
            // This uses the same layout and callback type as actionChangeStatus and differs only
            // in actionType. The callback's parameter named newStatusID carries the chosen
            // priority here.
            val binding: DialogActionChangeProjectv2Binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_action_change_projectv2, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            val dialog = builder.create()
            // 1 = priority selection
            binding.actionType = 1
            binding.onChooseAction = { newValue: Int? ->
                dialog.dismiss()
                onChooseAction(action?.actionid?.toInt(), newValue, action)
            }
            binding.item = action
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }

        @JvmStatic
        fun generalGanntFilter(context: Context, structures: List<LevelWithStructureItem>, onChangeStructureItem: (latestStructureItem: StructureItem?, hiddenStructureIds: LongArray) -> Unit) {
            val binding: DialogGeneralGanttFilterProjectv2Binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_general_gantt_filter_projectv2, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            val dialog = builder.create()
            // Maps each level to the item chosen on it and keeps insertion order, so the ids
            // reported on close follow the order in which levels were first touched.
            val maps = LinkedHashMap<Long, StructureItem?>()
            var selectedItem: StructureItem? = null
            // The adapter reports a level and an item, or a level and null when that level's
            // choice is cleared.
            val adapter = LevelWithStructureItemsAdapter { level, item ->
                if (item == null) {
                    // clearing a level also clears every deeper level
                    for (item in maps) {
                        // level!! throws if the adapter ever reports a null level. Only keys
                        // already in the map are nulled, and they stay in it with null values.
                        // Replacing the value of an existing key is not a structural change, so
                        // the loop keeps iterating. Example: with keys 1, 2 and 3, clearing level
                        // 2 nulls 2 and 3 and keeps 1.
                        if(item.key >= level!!) {
                            maps[item.key] = null
                        }
                    }
                } else {
                    maps[level!!] = item
                }
                // After a clear this becomes null even when shallower levels still hold items, so
                // the reported latest item can be null while ids are still reported.
                selectedItem = item
            }
            binding.mRvStructures.adapter = adapter
            adapter.updateDiff(structures.toMutableList())
            // The close button is the only path that reports a result. Dismissing by back press or
            // an outside touch calls nothing.
            binding.mBtnClose.setOnClickListener {
                dialog.dismiss()
                // Cleared levels drop out through mapNotNull. Example: level 1 holds id 10 and
                // level 2 holds id 20; clearing level 2 gives [10].
                onChangeStructureItem(selectedItem, maps.values.mapNotNull { it?.id }.toLongArray())
            }
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }

        @JvmStatic
        fun numberPickerDialog(context: Context, currentValue: Int, min: Int = 0, max: Int = 0, onChange: (value: Int) -> Unit) {
            val binding: DialogNumberPickerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_number_picker, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            val dialog = builder.create()

            binding.mNumberPicker.minValue = min
            binding.mNumberPicker.maxValue = max
            binding.mNumberPicker.value = currentValue

            // debounce: report the value and close once the picker has been idle for 500 ms
            var timer: CountDownTimer? = null
            // Each change cancels any pending timer and starts a new 500 ms one. Only a change
            // followed by 500 ms without further changes is reported, and that also closes the
            // dialog. Example: scrolling 3 to 4 to 5 quickly reports only 5.
            binding.mNumberPicker.setOnValueChangedListener { _, oldVal, newVal ->
                if (timer != null) {
                    timer?.cancel()
                    timer = null
                }
                // The block above has just set timer to null, so this check always passes and a
                // fresh timer is created on every change.
                if (timer == null) {
                    // The tick interval equals the total duration and onTick is empty, so only
                    // onFinish does any work.
                    timer = object : CountDownTimer(500, 500) {
                        override fun onFinish() {
                            // oldVal and newVal come from the last change event, not from
                            // currentValue. If the picker is never moved, no timer starts and the
                            // dialog stays open.
                            if(newVal != oldVal) {
                                onChange(newVal)
                            }
                            dialog.dismiss()
                        }

                        override fun onTick(millisUntilFinished: Long) {

                        }
                    }
                    timer?.start()
                }
            }

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }

        @JvmStatic
        fun numberPickerDialog(context: Context, currentValue: Int, values: List<Int>, onChange: (value: Int) -> Unit) {
            val binding: DialogNumberPickerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_number_picker, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            val dialog = builder.create()

            // The picker works on indexes 0 to size-1 and shows the list entries as labels. The
            // range is set before displayedValues because NumberPicker checks the label array's
            // length against the current range.
            binding.mNumberPicker.minValue = 0
            binding.mNumberPicker.maxValue = values.size - 1
            binding.mNumberPicker.displayedValues = values.map { it.toString() }.toTypedArray()
            // currentValue is taken as an index into values, not as one of its entries.
            binding.mNumberPicker.value = currentValue

            // debounce: report the value and close once the picker has been idle for 500 ms
            var timer: CountDownTimer? = null
            binding.mNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                if (timer != null) {
                    timer?.cancel()
                    timer = null
                }
                if (timer == null) {
                    timer = object : CountDownTimer(500, 500) {
                        override fun onFinish() {
                            if(newVal != oldVal) {
                                // Reports the index, not the entry. Example: with values [5, 10,
                                // 15] and currentValue 1, "10" is shown; picking "15" reports 2.
                                onChange(newVal)
                            }
                            dialog.dismiss()
                        }

                        override fun onTick(millisUntilFinished: Long) {

                        }
                    }
                    timer?.start()
                }
            }

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }

        @JvmStatic
        fun filterPriorityDialog(context: Context, currentValues: SparseBooleanArray?, onChange: (priorites: SparseBooleanArray?) -> Unit) {
            val binding: DialogFilterPriorityViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter_priority_view, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            val dialog = builder.create()
            // The binding holds the caller's SparseBooleanArray object, so the puts below change
            // it in place. If it is null, every put is skipped and onChange receives null.
            binding.priorities = currentValues
            // Keys 0 to 3 stand for low, normal, high and critical, and key 4 for the "all" box.
            binding.listener = CompoundButton.OnCheckedChangeListener { buttonView, value ->
                when(buttonView.id) {
                    R.id.mCbLow -> {
                        // Changing a single priority never updates key 4, so "all" can stay
                        // checked after one priority is unchecked.
                        binding.priorities?.put(0, value)
                    }

                    R.id.mCbNormal -> {
                        binding.priorities?.put(1, value)
                    }

                    R.id.mCbHigh -> {
                        binding.priorities?.put(2, value)
                    }

                    R.id.mCbCritical -> {
                        binding.priorities?.put(3, value)
                    }

                    R.id.mCbAll -> {
                        // get returns false for an absent key, so the first check of "all" counts
                        // as a change. Checking it sets keys 0 to 3 to true. Unchecking it leaves
                        // them as they are. Example: low false and "all" checked gives 0 to 4 all
                        // true; unchecking "all" leaves 0 to 3 true.
                        if(binding.priorities?.get(4) != value) {
                            binding.priorities?.put(4, value)
                            if (value) {
                                for (i in 0..3) {
                                    binding.priorities?.put(i, value)
                                }
                            }
                        }
                    }
                }
                // reassign to refresh the bound views
                binding.priorities = binding.priorities
            }
            binding.mBtnClose.setOnClickListener {
                dialog.dismiss()
                // The close button is the only place the result is passed back; it passes the same
                // array object that was changed in place.
                onChange(binding.priorities)
            }

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }

        @JvmStatic
        fun quickCardDialog(context: Context, company: CompanyBT) {
            // The DAO query runs on the calling thread before the view is built. This list is
            // shown here and then passed unchanged to btCardDialog, with no reload.
            var actions = CompanyInterventionDatabase.getInstance(context).companyActionsDAO.getActions(company.id)
            val binding: DialogCompanyInterventionQuickCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_company_intervention_quick_card_view, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            val dialog = builder.create()
            // ArrayAdapter fills mTvTitleAction in each row with the action's toString().
            binding.mRvActions.adapter = ArrayAdapter(context, R.layout.item_action_company_holder, R.id.mTvTitleAction, actions)
            binding.translate =TranslationsDataHelper.getInstance(context)
            binding.company = company
            binding.clickListener = View.OnClickListener {
                dialog.dismiss()
                // This dialog is dismissed before the card dialog opens, so only one of them is on
                // screen at a time.
                btCardDialog(context,company,actions)
            }
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }

        @JvmStatic
        fun btCardDialog(context: Context,company: CompanyBT,actions: List<CompanyInterventionAction>) {
            val binding: DialogCompanyInterventionBtCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_company_intervention_bt_card_view, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            val dialog = builder.create()
            binding.translate = TranslationsDataHelper.getInstance(context)
            binding.company = company
            // keep one action per distinct realisator
            val set = HashSet<String?>()
            val list = ArrayList<CompanyInterventionAction>()
            for (item in actions) {
                if (set.add(item.realisator)) {
                    list.add(item)
                }
            }
            binding.realisator = list.joinToString("\n") { it.realisator }
            binding.clickListener = View.OnClickListener {
                dialog.dismiss()
            }
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }

        @JvmStatic
        fun workOrderDialog(context: Context,action: CompanyInterventionAction) {
            val binding: DialogCompanyInterventionWorkOrderCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_company_intervention_work_order_card_view, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            val dialog = builder.create()
            binding.action = action
            binding.translate = TranslationsDataHelper.getInstance(context)
            // This dialog only displays the action; closing it reports nothing.
            binding.clickListener = View.OnClickListener {
                dialog.dismiss()
            }
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }
        @JvmStatic
        fun confirmDialog(context: Context,message: String, btnText:String,onConfirmListener: (result : Boolean) -> Unit) {
            val binding: DialogCompanyInterventionConfirmBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_company_intervention_confirm, null, false)
            val builder = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
            builder.setView(binding.root)
            val dialog = builder.create()
            binding.mTvMessage.text = message
            binding.btnConfirm.text = btnText
            binding.translate = TranslationsDataHelper.getInstance(context)
            // The callback is only ever called with true. Closing the dialog any other way calls
            // nothing, so callers never receive false.
            binding.clickListener = View.OnClickListener {
                dialog.dismiss()
                onConfirmListener(true)
            }
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0.5f)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.show()
        }
    }
}
