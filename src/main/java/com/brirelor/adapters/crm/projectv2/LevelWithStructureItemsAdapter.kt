/*
 * Shows a list of LevelWithStructureItem rows, and each row holds a selection control plus a
 * nested RecyclerView. That nested list is driven by another LevelWithStructureItemsAdapter that
 * shares the same onChangeStructureItem callback. Each bind gives the holder a new view model for
 * its item. When a structure item is chosen, onSelectedItemListener stores it in the view model,
 * reloads the nested list from mViewModel.fetch and reports the level and structure to the
 * callback.
 */
package com.brirelor.adapters.crm.projectv2

import android.app.Application
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem
import com.brirelor.controls.db.crm.projectv2.entities.StructureItem
import com.brirelor.databinding.ItemLevelStructitemProjectV2Binding
import com.brirelor.loadData
import com.brirelor.viewmodels.crm.projectv2.holder.ItemLevelWithStructureModel

class LevelWithStructureItemsAdapter(
    internal val onChangeStructureItem: (Long?, StructureItem?) -> Unit
) : BaseRecyclerViewAdapter<LevelWithStructureItem, ItemLevelWithStructureModel,
        LevelWithStructureItemsAdapter.LevelWithStructureHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_level_structitem_project_v2, parent, false
        )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): LevelWithStructureHolder {
        return LevelWithStructureHolder(binding as ItemLevelStructitemProjectV2Binding)
    }

    inner class LevelWithStructureHolder(
        binding: ItemLevelStructitemProjectV2Binding
    ) : BaseRecyclerViewAdapter.BaseHolder<LevelWithStructureItem, ItemLevelWithStructureModel>(binding) {

        /**
         * Each holder owns its own nested adapter and passes the outer callback down, so
         * selections at any depth reach the same handler.
         */
        private var mAdapter = LevelWithStructureItemsAdapter(onChangeStructureItem)

        init {
            binding.mRvStructures.adapter = mAdapter
        }

        override fun bind(t: LevelWithStructureItem?) {
            // A new view model is built on every bind, so a structure selection kept in it does
            // not carry over when this holder is reused for another row; the item is set before
            // super.bind(t) runs.
            mViewModel = ItemLevelWithStructureModel(IApplication.mInstance as Application)
            mViewModel?.mLevelWithStructureItem?.value = t
            super.bind(t)
        }

        val onSelectedItemListener: AdapterView.OnItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                    // Position 0 stands for no selection
                    val structureItem = if (p2 == 0) null else p0?.getItemAtPosition(p2) as StructureItem?

                    if (mViewModel?.mStructure?.value != structureItem) {
                        mViewModel?.mStructure?.value = structureItem
                        itemView.findViewById<RecyclerView>(R.id.mRvStructures)?.loadData(
                            mViewModel?.fetch(mViewModel?.mStructure?.value)
                        )
                    } else {
                        // Reached when the choice is unchanged. If both values are null, for
                        // example index 0 is picked while nothing is stored yet, the nested list
                        // is still filled from fetch(null). Picking the same non-null item again
                        // skips the reload.
                        if (mViewModel?.mStructure?.value == null && structureItem == null) {
                            itemView.findViewById<RecyclerView>(R.id.mRvStructures)?.loadData(
                                mViewModel?.fetch(mViewModel?.mStructure?.value)
                            )
                        }
                    }

                    // Fires on every selection, changed or not, with the level's StructItemLevel
                    // and the stored structure, which is null for position 0.
                    onChangeStructureItem.invoke(
                        mViewModel?.mLevelWithStructureItem?.value?.StructItemLevel,
                        mViewModel?.mStructure?.value
                    )
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
    }
}
