package com.brirelor.controls.db.crmclient.forms

import android.content.Context
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.Form
import com.brirelor.objects.FormQuestion
import com.brirelor.objects.FormQuestionItem

/** The stored questions of the client forms, by form and save. */
class FormQuestionTableAdapter private constructor(context: Context) :
    RowsTable<FormQuestion>(context, "client_form_questions", FormQuestion::class.java) {
    fun add(formId: Long, savedId: Long, questions: List<FormQuestion>) = put(questions, { "$formId/$savedId" })

    /** The questions of the form's save; with answeredOnly, those that have an answer. */
    fun getQuestions(formId: Long, savedId: Long, answeredOnly: Boolean): MutableList<FormQuestion> =
        rows("$formId/$savedId").filter { !answeredOnly || !it.answer.isNullOrEmpty() }.toMutableList()

    companion object : Instance<FormQuestionTableAdapter>(::FormQuestionTableAdapter)
}

/** The stored form responses of the user, as the service lists them. */
class FormSaveTableAdapter private constructor(context: Context) : RowsTable<Form>(context, "client_form_saves", Form::class.java) {
    fun clear() = delete(null)
    fun add(forms: List<Form>?) = put(forms ?: emptyList(), { "" })

    companion object : Instance<FormSaveTableAdapter>(::FormSaveTableAdapter)
}

/** The stored team members of the client projects, as the items of team questions, by project. */
class TeamTableAdapter private constructor(context: Context) :
    RowsTable<FormQuestionItem>(context, "client_project_teams", FormQuestionItem::class.java) {
    fun add(projectId: Long, items: List<FormQuestionItem>) = put(items, { projectId.toString() })

    fun getQuestionItems(projectId: Long): List<FormQuestionItem> = rows(projectId.toString())

    companion object : Instance<TeamTableAdapter>(::TeamTableAdapter)
}
