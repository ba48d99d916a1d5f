/*
 * Shows a generic list of items in a dialog and hands the tapped item back to the caller. The
 * adapter reports only a position, which is mapped back through mData, so the list given to the
 * adapter and mData must be the same. Tapping an item or the content area closes the dialog.
 */
package com.brirelor.dialogs.crm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.Window
import android.widget.TextView
import com.brirelor.R
import com.brirelor.adapters.crm.profilev2.DialogChosenAdapter
import com.brirelor.utils.TranslationsDataHelper

class ChosenDialog<T>(context: Context,
                      private val mData: List<T>,
                      private val onClickItem: ((item: T) -> Unit)):
    Dialog(context, R.style.ChooseFormDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_choose_form)

        val mTvTitle = findViewById<TextView>(com.sikiwis.Resilience.R.id.mTvTitle)
        mTvTitle.visibility = View.GONE
        val translation = TranslationsDataHelper.getInstance(context).getTranslation("select_contactext_type","select_contactext_type")
        mTvTitle.text = translation.value
        val adapter = DialogChosenAdapter<T>(mData,object: DialogChosenAdapter.IOnItemClicklistener{
            override fun onItemClick(pos: Int) {
                // The dialog is closed before the callback receives mData[pos], so the callback
                // runs after dismiss has been requested.
                dismiss()
                onClickItem.invoke(mData[pos])
            }
        })

        // list item
        val rv = findViewById<RecyclerView>(R.id.list_form)
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = llm
        rv.adapter = adapter

        val layoutContent = findViewById<View>(R.id.layout_content)
        // Tapping the content area closes the dialog without calling onClickItem.
        layoutContent.setOnClickListener {
            dismiss()
        }
    }

}
