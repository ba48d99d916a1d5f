/*
 * Shows a Rapport passed in the fragment arguments. initComponents loads it into the view model's
 * LiveData and sets the host activity's title from its project name and title.
 */
package com.brirelor.fragments.crm.projectV2.child.project_form

import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.Rapport
import com.brirelor.databinding.FragmentDetailRapportProjectBinding
import com.brirelor.viewmodels.crm.projectv2.child.project_form.DetailRapportViewModel

class DetailRapportFragment : BaseFragmentBinding<FragmentDetailRapportProjectBinding, DetailRapportViewModel>(DetailRapportViewModel::class.java) {
    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_rapport_project
    }

    override fun initComponents() {
        // For example, a projectName of "Alpha" and a title of "Visit" give the title "Alpha -
        // Visit". A missing Rapport yields the string "null - null", since Kotlin templates print
        // null as text.
        mViewModel?.mRapport?.value = (arguments?.getSerializable(RAPPORT) as Rapport?)
        if (activity != null) {
            (activity as CRMMainActivity).setNavTitle("${mViewModel?.mRapport?.value?.projectName} - ${mViewModel?.mRapport?.value?.title}")
        }
    }

    override fun addListener() {

    }

    companion object {
        /**
         * Argument key under which initComponents reads the serialized Rapport.
         */
        val RAPPORT = "rapport"
    }
}
