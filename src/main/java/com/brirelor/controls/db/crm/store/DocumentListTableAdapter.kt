/*
 * Documents kept per store in the store_documents table, keyed by the store id as a string.
 */
package com.brirelor.controls.db.crm.store

import android.content.Context
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.crm.Doc

/** The stored documents of the stores, by store. */
class DocumentListTableAdapter private constructor(context: Context) : RowsTable<Doc>(context, "store_documents", Doc::class.java) {
    /**
     * Each doc is filed under its own storeId, so one list may fill several stores.
     */
    fun add(docs: List<Doc>) = put(docs, { it.storeId.toString() })

    /**
     * Uses the same Long.toString key as add, so store 42 is read back from "42".
     */
    fun get(storeId: Long): ArrayList<Doc> = ArrayList(rows(storeId.toString()))

    companion object : Instance<DocumentListTableAdapter>(::DocumentListTableAdapter)
}
