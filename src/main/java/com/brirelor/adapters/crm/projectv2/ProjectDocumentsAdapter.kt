package com.brirelor.adapters.crm.projectv2

import android.app.Application
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.projectv2.entities.Document
import com.brirelor.databinding.ItemProjectDocumentBinding
import com.brirelor.helper.Navigator
import com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectDocumentViewModel

class ProjectDocumentsAdapter(
    private val onItemClick: (document: Document) -> Unit
) : BaseRecyclerViewAdapter<Document, ItemProjectDocumentViewModel,
        ProjectDocumentsAdapter.DocumentHolder>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_project_document, parent, false
        )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): DocumentHolder {
        return DocumentHolder(binding as ItemProjectDocumentBinding)
    }


    inner class DocumentHolder(
        binding: ItemProjectDocumentBinding
    ) : BaseRecyclerViewAdapter.BaseHolder<Document, ItemProjectDocumentViewModel>(binding) {

        fun toDocument(document: Document) {
            onItemClick(document)
        }

        /**
         * A new Navigator is built from the row view's context on each call, and the string goes
         * to navigateToBrowser unchanged.
         */
        fun openFile(file: String) {
            Navigator(itemView.context).navigateToBrowser(file)
        }

        override fun bind(t: Document?) {
            // The document is stored in the fresh view model before super.bind(t), so view model
            // state from a row previously shown in this holder is not reused.
            mViewModel = ItemProjectDocumentViewModel(IApplication.mInstance as Application)
            mViewModel?.document?.value = t
            super.bind(t)
        }
    }
}
