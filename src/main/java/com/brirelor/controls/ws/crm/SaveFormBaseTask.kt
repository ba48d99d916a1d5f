package com.brirelor.controls.ws.crm

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.objects.FormQuestion

/** A task that saves a form's answers for userId. */
abstract class SaveFormBaseTask<T>(context: Context, listener: ApiListener<T>?, val userId: String) : BaseCRMTask<T>(context, listener) {

    /** Saves the answer of question in the form save saveId, under the item parentId (0 for none). */
    fun submitQuestion(question: FormQuestion, saveId: Long, parentId: Int) {
        if (!mApi.clientFormQuestionSave(saveId, question.id, question.answer ?: "", parentId))
            throw Exception("the answer to question ${question.id} was not saved")
    }
}
