/*
 * Lists projects, each row holding a collapsible nested list of its actions, on top of the shared
 * data-binding base adapter. Every project holder owns its own ActionAdapter, attached to
 * mRvActions once when the holder is created. It also keeps one view model that each bind refills
 * with the project and its actions. toggleActions fades the nested list in or out and turns the
 * toggle view, and toProject hands a project to the constructor callback.
 */
package com.brirelor.adapters.crm.projectv2

import android.app.Application
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions
import com.brirelor.databinding.ItemActionProjectHolderBinding
import com.brirelor.databinding.ItemProjectHolderBinding
import com.brirelor.viewmodels.crm.projectv2.holder.ItemActionViewModel
import com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectViewModel

class AllActionAdapter (private val onActionListener : (Project) -> Unit)
    : BaseRecyclerViewAdapter<ProjectWithActions, ItemProjectViewModel, AllActionAdapter.ProjectHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_project_holder,
                parent,
                false
        )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): ProjectHolder {
        return ProjectHolder(binding as ItemProjectHolderBinding)
    }

    inner class ProjectHolder(
            private val binding: ItemProjectHolderBinding
    ) : BaseHolder<ProjectWithActions, ItemProjectViewModel>(binding) {
        private val mAdapter = ActionAdapter()

        /**
         * The adapter is attached once per holder here, so a recycled holder keeps the same nested
         * adapter.
         */
        init {
            binding.mRvActions.adapter = mAdapter
        }

        fun toProject(project: Project) {
            onActionListener.invoke(project)
        }

        // Fades the action list in or out and rotates the toggle view accordingly
        fun toggleActions(v: View) {
            val mRvActions = binding.mRvActions
            // isAnimating reports RecyclerView item animations, not the fade below, so taps are
            // ignored only while the nested list's items are animating.
            if (!mRvActions.isAnimating) {
                if (mRvActions.visibility == View.GONE) {
                    mRvActions.post {
                        mRvActions.animate().setDuration(100).alpha(1f)
                                .withStartAction {
                                    // The list is made transparent and visible only when the fade
                                    // starts, so it goes from GONE to alpha 0 and rises to 1 over
                                    // 100 ms.
                                    mRvActions.alpha = 0f
                                    mRvActions.visibility = View.VISIBLE
                                }
                                .withEndAction {
                                    // After showing, the toggle turns to -180 degrees, and hiding
                                    // turns it back to 0, so its angle follows the list's state.
                                    v.animate().setDuration(100).rotation(-180f).start()
                                }
                                .start()
                    }
                } else {
                    mRvActions.post {
                        mRvActions.animate().setDuration(100).alpha(0f)
                                .withEndAction {
                                    // GONE is set only after alpha reaches 0, so the list stays on
                                    // screen while it fades out.
                                    mRvActions.visibility = View.GONE
                                    v.animate().setDuration(100).rotation(0f).start()
                                }
                                .start()
                    }
                }
            }
        }

        override fun bind(t: ProjectWithActions?) {
            // The view model is made on the first bind only and reused for later items in this
            // holder. A null item sets both project and actions to null.
            mViewModel = mViewModel ?: ItemProjectViewModel(IApplication.mInstance as Application)
            mViewModel?.project?.value = t?.project
            mViewModel?.actions?.value = t?.actions
            super.bind(t)
        }
    }

    /**
     * Declared as a nested class rather than inner, so it holds no reference to the outer adapter.
     * Its holders also reuse one view model and refresh only the action.
     */
    class ActionAdapter : BaseRecyclerViewAdapter<ProjectAction, ItemActionViewModel, ActionAdapter.ActionHolder>() {
        override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
            return DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_action_project_holder,
                    parent,
                    false
            )
        }

        override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): ActionHolder {
            return ActionHolder(binding as ItemActionProjectHolderBinding)
        }

        inner class ActionHolder(binding: ItemActionProjectHolderBinding) : BaseHolder<ProjectAction, ItemActionViewModel>(binding) {
            override fun bind(t: ProjectAction?) {
                mViewModel = mViewModel ?: ItemActionViewModel(IApplication.mInstance as Application)
                mViewModel?.action?.value = t
                super.bind(t)
            }
        }
    }
}
