/*
 * Shows the documents of one project and opens an editor for a tapped document. initComponents
 * reads the project from the fragment arguments into the view model, then asks the documents DAO
 * for that project's documents, using id 0 when no project was passed. The adapter's click
 * callback wraps the clicked item in a new AddOrEditDocumentFragment and pushes it onto the host
 * activity's back stack in frame_main.
 */
package com.brirelor.fragments.crm.projectV2.child.project_form

import android.os.Bundle
import android.support.v4.app.Fragment
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.projectv2.ProjectDocumentsAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.databinding.FragmentDocumentsProjectV2Binding
import com.brirelor.viewmodels.crm.projectv2.child.project_form.DocumentsViewModel
import java.io.Serializable

class DocumentFragment: BaseFragmentBinding<FragmentDocumentsProjectV2Binding, DocumentsViewModel>(DocumentsViewModel::class.java) {

    private var mAdapter: ProjectDocumentsAdapter? = null

    override fun getLayoutId(): Int {

        return R.layout.fragment_documents_project_v2
    }

    override fun initComponents() {

        // The host activity must be a CRMMainActivity and the clicked item must be Serializable,
        // otherwise the casts below throw ClassCastException.
        mAdapter = ProjectDocumentsAdapter {

            activity?.let { parentActi ->
                parentActi as CRMMainActivity

                val addOrEditDocFrag = Fragment.instantiate(context, AddOrEditDocumentFragment::class.java.name).apply {
                    arguments = Bundle().apply {

                        putSerializable(AddOrEditDocumentFragment.DOCUMENT, it as Serializable)
                    }
                }

                parentActi.addFragmentBackStack(
                    addOrEditDocFrag, R.id.frame_main,
                    R.anim.trans_right_to_left_in,
                    R.anim.trans_right_to_left_out,
                    R.anim.trans_left_to_right_in,
                    R.anim.trans_left_to_right_out)
            }
        }
        mBinding?.mRvDocuments?.adapter = mAdapter

        // This must run before the query below, which reads the project id from this value.
        mViewModel?.mProject?.value = arguments?.getSerializable(ProjectFormFragment.PROJECT) as Project?

        mViewModel?.mDocuments = mViewModel?.mDatabase?.documentsDAO?.getDocuments(
            if(mViewModel != null && mViewModel?.mProject != null && mViewModel?.mProject?.value != null) mViewModel?.mProject?.value!!.id else 0)
    }

    override fun addListener() {

    }
}
