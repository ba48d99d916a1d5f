/*
 * Two adapters store dynamic form question rows, each row put under the form type string passed to
 * add, so clear(type) and add(list, type) act on one type at a time. Each adapter is reached
 * through its companion because its constructor is private.
 */
package com.brirelor.controls.db.crm.atelier.form

import android.content.Context
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.FormQuestionItem
import com.brirelor.objects.crm.atelier.DynamicFormQuestionLinkedAT

// The stored items of the dynamic form questions, by form type (e.g. "ND").

class FormQuestionItemTableAdapter private constructor(context: Context) :
    RowsTable<FormQuestionItem>(context, "atelier_form_question_items", FormQuestionItem::class.java) {
    fun clear(type: String) = delete(type)
    /**
     * A null list becomes an empty one, so put still runs, with nothing to store.
     */
    fun add(list: List<FormQuestionItem>?, type: String) = put(list ?: emptyList(), { type })

    companion object : Instance<FormQuestionItemTableAdapter>(::FormQuestionItemTableAdapter)
}

class FormQuestionLinkedItemTableAdapter private constructor(context: Context) :
    RowsTable<DynamicFormQuestionLinkedAT>(context, "atelier_form_question_linked_items", DynamicFormQuestionLinkedAT::class.java) {
    fun clear(type: String) = delete(type)
    fun add(list: List<DynamicFormQuestionLinkedAT>?, type: String) = put(list ?: emptyList(), { type })

    companion object : Instance<FormQuestionLinkedItemTableAdapter>(::FormQuestionLinkedItemTableAdapter)
}
