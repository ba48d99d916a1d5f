/*
 * Draws a Gantt chart of projects and rebuilds it whenever the view model's inputs change. A
 * project-type spinner and a structure filter dialog write into the view model's LiveData fields.
 * Changes to structureProjects, mCurrentTime or selectedProjectTypes trigger generatingDays, whose
 * output arrives through wrapGanttItems. That output is then pushed into the nested Gantt adapter.
 */
package com.brirelor.fragments.crm.projectV2.child

import android.app.Application
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.ProjectType
import com.brirelor.databinding.FragmentGanntChartProjectV2Binding
import com.brirelor.helper.DialogHelper
import com.brirelor.viewmodels.crm.projectv2.HomeViewModel
import com.brirelor.viewmodels.crm.projectv2.child.GanntChartViewModel

class GanntChartFragment :
    BaseFragmentBinding<FragmentGanntChartProjectV2Binding, GanntChartViewModel>(
        GanntChartViewModel::class.java
    ) {

    private var mAdapter: com.brirelor.adapters.crm.projectv2.gantt.NestedWrapperGanttAdapter? = null
    private var mShareViewModel: HomeViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_gannt_chart_project_v2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A HomeViewModel is created only when a parent fragment exists; otherwise the field stays
        // null.
        mShareViewModel =
            if (parentFragment != null) ViewModelProvider.AndroidViewModelFactory
                .getInstance(IApplication.mInstance as Application)
                .create(HomeViewModel::class.java) else null
    }

    override fun initComponents() {
        // The adapter starts with an empty list, and the wrapGanttItems observer fills it later.
        mAdapter = com.brirelor.adapters.crm.projectv2.gantt.NestedWrapperGanttAdapter(arrayListOf())
        mBinding?.mRvWrapperChart?.adapter = mAdapter
        mBinding?.mSpProjectTypes?.onItemSelectedListener = mOnSpinnerSelectingItem
    }

    override fun addListener() {
        mViewModel?.wrapGanttItems?.observe(this, Observer {
            // Each emission replaces ganttItems with a fresh mutable copy, and a null emission
            // clears the chart. updateDiff is then called with a one-element list to refresh the
            // rows.
            mAdapter?.ganttItems = it?.toMutableList() ?: arrayListOf()
            mAdapter?.updateDiff(mutableListOf(""))
        })
        // Null structure lists and null times are skipped. A null project type is different: it is
        // a real selection, so that observer regenerates without a null check.
        mViewModel?.structureProjects?.observe(this, Observer {
            if (it != null) mViewModel?.generatingDays()
        })

        mViewModel?.mCurrentTime?.observe(this, Observer {
            if (it != null) mViewModel?.generatingDays()
        })

        mViewModel?.selectedProjectTypes?.observe(this, Observer {
            mViewModel?.generatingDays()
        })
    }

    val mOnSpinnerSelectingItem: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 maps to null. Selecting the first spinner entry therefore clears the
                // type filter, while position 2 posts the ProjectType at index 2.
                val item = if (position == 0) null else parent?.getItemAtPosition(position)
                when (parent?.id) {
                    // Writing only on change avoids a redundant generatingDays run. Android fires
                    // onItemSelected on the spinner's initial layout and when the same entry is
                    // picked again.
                    R.id.mSpProjectTypes -> if (item != mViewModel?.selectedProjectTypes?.value)
                        mViewModel?.selectedProjectTypes?.value = item as ProjectType?
                }
            }
        }


    /**
     * Opens the structure filter dialog with the current levels, or an empty list when none are
     * loaded. In the callback, projects are loaded for the chosen item's clientId, using 0 when
     * the item is null. Assigning structureProjects then triggers the observer that regenerates
     * the chart.
     */
    fun openStructureFilter() {
        context?.apply {
            DialogHelper.generalGanntFilter(
                this,
                mViewModel?.mLevelWithStructures?.value ?: arrayListOf()
            ) { item, array ->
                mViewModel?.structureProjects?.value =
                    mViewModel?.mDatabase?.structureProjectsDAO?.getStructureProjects(
                        item?.clientId ?: 0
                    )?.filter {
                        // An empty selection keeps every project. For a selection of [3, 5], only
                        // projects whose structureItem id is 3 or 5 remain, and a missing
                        // structureItem is treated as id 0.
                        if (array.isNotEmpty()) array.contains(it.structureItem?.id ?: 0) else true
                    }?.toMutableList()
            }
        }
    }

}
