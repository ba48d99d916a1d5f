/*
 * Shows one project as a pager of four tabs: a project sheet, its team, its documents and a
 * dashboard. Each child fragment gets this fragment's own arguments, which carry the Project under
 * PROJECT. onCreate sets the host title from that project and hides the action button.
 * initComponents fills the view model's fragment list once, then builds or refreshes the pager
 * adapter and binds it to the pager and tab layout. The adapter's page callback shows an
 * add-document action only on the documents tab, and onDestroyView calls showCRMProjectV2 on the
 * host.
 */
package com.brirelor.fragments.crm.projectV2.child.project_form

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.base.BasePagerAdapter
import com.brirelor.controls.db.crm.projectv2.entities.Document
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.databinding.FragmentProjectFormBinding
import com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectFormViewModel
import com.brirelor.views.CantTouchViewPager
import com.brirelor.widgets.CustomTabLayout
import java.util.ArrayList

class ProjectFormFragment : BaseFragmentBinding<FragmentProjectFormBinding, ProjectFormViewModel>(ProjectFormViewModel::class.java) {
    //region class properties
    override fun getLayoutId(): Int = R.layout.fragment_project_form
    //endregion

    //region variables
    //region adapter pager
    private var mAdapterPager: BasePagerAdapter? = null
    //endregion
    //endregion

    //region override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host is cast to CRMMainActivity without a check, so any other host activity throws
        // ClassCastException here and in the later casts.
        activity?.let { context ->
            (context as CRMMainActivity).apply {
                // With no arguments or no PROJECT entry, mProject is null and setNavTitle receives
                // null.
                val mProject = arguments?.getSerializable(PROJECT) as Project?

                setNavTitle(mProject?.name)
                hideCRMAction()
            }
        }
    }

    override fun initComponents() {
        //region configuration des fragments de la vue principale
        mViewModel?.mFragments?.apply {
            // Filling only an empty list means a repeated initComponents call on the same view
            // model does not append a second set of four tabs.
            if (isEmpty()) {
                mViewModel?.mFragments?.apply {
                    // All four children share one arguments Bundle, so each reads the same PROJECT
                    // entry. List order sets the tab positions: 0 sheet, 1 team, 2 documents, 3
                    // dashboard.
                    add((Fragment.instantiate(context, FicheProjectFragment::class.java.name) as BaseFragmentBinding<*, *>)
                        .apply {
                            arguments = this@ProjectFormFragment.arguments
                        })
                    add((Fragment.instantiate(context, TeamProjectFragment::class.java.name) as BaseFragmentBinding<*, *>)
                        .apply {
                            arguments = this@ProjectFormFragment.arguments
                        })
                    add((Fragment.instantiate(context, DocumentFragment::class.java.name) as BaseFragmentBinding<*, *>)
                        .apply {
                            arguments = this@ProjectFormFragment.arguments
                        })
                    add((Fragment.instantiate(context, ProjectDashBoardFragment::class.java.name) as BaseFragmentBinding<*, *>)
                        .apply {
                            arguments = this@ProjectFormFragment.arguments
                        })
                }
            }
        }
        //endregion

        //region configurattion de l'adapter pager de la vue principale
        if (mAdapterPager == null) {
            // The lambda gets a page position and looks it up in mFragments; getOrNull ignores a
            // position outside the list instead of throwing.
            mAdapterPager = context.let { context ->
                BasePagerAdapter(context,
                                 mViewModel?.mFragments ?: ArrayList(),
                                 childFragmentManager, { position: Int, s: CharSequence? ->
                    mViewModel?.mFragments?.getOrNull(position)?.let { fg ->
                        if (fg is DocumentFragment) {
                            // On the documents tab the action button opens
                            // AddOrEditDocumentFragment in frame_main, on the back stack, with
                            // slide animations.
                            activity?.let { context ->
                                (context as CRMMainActivity).showCRMAction(R.drawable.crm_ic_action_add, View.OnClickListener {
                                    Fragment.instantiate(context, AddOrEditDocumentFragment::class.java.name).apply {
                                        arguments = Bundle().apply {
                                            putSerializable(AddOrEditDocumentFragment.DOCUMENT, Document().apply {
                                                // The new Document is tied to the current project,
                                                // so a project with id 42 gives projectId 42; with
                                                // no project it falls back to 0.
                                                projectId = (this@ProjectFormFragment.arguments?.getSerializable(PROJECT) as Project?)?.id ?: 0L
                                            })
                                        }
                                    }.apply {
                                        (context as CRMMainActivity).addFragmentBackStack(this, R.id.frame_main,
                                            R.anim.trans_right_to_left_in,
                                            R.anim.trans_right_to_left_out,
                                            R.anim.trans_left_to_right_in,
                                            R.anim.trans_left_to_right_out)
                                    }
                                })
                            }
                        } else {
                            // Every tab other than documents hides the action button.
                            activity?.let { context ->
                                (context as CRMMainActivity).hideCRMAction()
                            }
                        }
                    }
                })
            }
        } else {
            // A second pass keeps the existing adapter but points it at the view model's current
            // list, then redraws it.
            mAdapterPager?.apply {
                fragments = mViewModel?.mFragments ?: ArrayList()
                notifyDataSetChanged()
            }
        }

        view!!.findViewById<CantTouchViewPager>(R.id.mViewPager)?.adapter = mAdapterPager
        // The offscreen limit equals the tab count, so with four fragments all four pages stay
        // alive; with no view model or list it is 0.
        view!!.findViewById<CantTouchViewPager>(R.id.mViewPager)?.offscreenPageLimit = (if(mViewModel != null && mViewModel?.mFragments != null) mViewModel?.mFragments?.size else 0)!!
        // The adapter is also registered as the pager's page-change listener.
        view!!.findViewById<CantTouchViewPager>(R.id.mViewPager)?.addOnPageChangeListener(mAdapterPager!!)
        // The tab layout builds its tabs from the pager that was just given the adapter.
        view!!.findViewById<CustomTabLayout>(R.id.mTabSection)?.setupWithViewPager(view!!.findViewById<CantTouchViewPager>(R.id.mViewPager))

        // the view may already be destroyed when the delayed action runs
        view!!.findViewById<CantTouchViewPager>(R.id.mViewPager)?.postDelayed({
            // After 500 ms the pager jumps to the first tab without animation.
            view?.findViewById<CantTouchViewPager>(R.id.mViewPager)?.setCurrentItem(0, false)
        }, 500)
        //endregion
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, while the host can still be reached, and it pairs
        // with the hideCRMAction call in onCreate.
        activity?.let { context ->
            (context as CRMMainActivity).showCRMProjectV2()
        }

        super.onDestroyView()
    }

    override fun addListener() {

    }
    //endregion

    //region companion object
    companion object {
        /**
         * This is the arguments key for the Project; TeamProjectFragment reads the same key from
         * the shared Bundle.
         */
        val PROJECT = "project"
    }
    //endregion
}
