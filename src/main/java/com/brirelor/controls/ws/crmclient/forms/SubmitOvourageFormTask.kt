/*
 * Submits a filled form to the CRM server, then refreshes the locally saved form responses and
 * runs a SubmitOuvrageFormTask for each of them in parallel. callApiMethod opens a server-side
 * save to get an id, sends every stored question under that id, adds the response date when a date
 * question exists, and ends the save. Each downloaded response is posted to mHandler, which starts
 * its submit on the shared executor, while callApiMethod blocks on the latch until every submit
 * has counted down.
 */
package com.brirelor.controls.ws.crmclient.forms

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Message

import com.brirelor.application.IApplication
import com.brirelor.controls.ApiListener
import com.brirelor.controls.db.crmclient.forms.FormQuestionTableAdapter
import com.brirelor.controls.db.crmclient.forms.FormSaveTableAdapter
import com.brirelor.controls.db.crmclient.forms.TeamTableAdapter
import com.brirelor.controls.ws.crm.SaveFormBaseTask
import com.brirelor.objects.Form
import com.brirelor.objects.FormQuestion

import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SubmitOvourageFormTask(context: Context, listener: ApiListener<*>?, userId: String,
                             internal var form: Form) : SaveFormBaseTask<Int>(context, listener as ApiListener<Int>?, userId) {
    /**
     * Created on each call with one count per downloaded response; only the background submits
     * count it down.
     */
    private var countDownLatch: CountDownLatch? = null
    /**
     * The number of processor cores available
     */
    internal var NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()

    /**
     * The Thread pool executor
     */
    internal var executor = ThreadPoolExecutor(NUMBER_OF_CORES,
            NUMBER_OF_CORES * 2, 60, TimeUnit.SECONDS,
            LinkedBlockingQueue())

    @Throws(Exception::class)
    override fun callApiMethod(): Int? {
        //Create form and get Id
        val clientFormSaveId = mApi.clientFormSave(false, form, userId)

        //Get questions associated to the form
        val questions: MutableList<FormQuestion> = FormQuestionTableAdapter.getInstance(mContext).getQuestions(form.id, form.savedId, true)

        var isDateQuestion = false
        for (question in questions)
        {

            // add the project's team items to these question types
            if (question.type == "RU" || question.type == "CU" || question.type == "OU" || question.type == "MU" || question.type == "UU") {
                // The project's team items are appended to the question's own list before it is
                // submitted, so submitQuestion sends them as well.
                question.questions.addAll(TeamTableAdapter.getInstance(IApplication.mInstance as Context).getQuestionItems(form.projectId.toLong()))
            }

            // save question
            submitQuestion(question, clientFormSaveId, 0)

            if (question.isDate) {
                isDateQuestion = true
            }
        }

        //Only submits date if there exist a date question on the form.
        if (isDateQuestion) {
            // Sent once per form, after the loop, however many date questions there are.
            mApi.ouvrageFormDateQuestionSave(clientFormSaveId, form.responseDate)
        }

        mApi.clientFormSaveEnd(clientFormSaveId.toString())

        //Gets the main forms
        val formResponses = mApi.clientGetFormResponses(userId)

        // Clearing first leaves the table holding exactly the server's list, not old rows plus new
        // ones.
        FormSaveTableAdapter.getInstance(IApplication.mInstance as Context).clear()

        FormSaveTableAdapter.getInstance(IApplication.mInstance as Context).add(formResponses)

        if (formResponses != null && !formResponses.isEmpty()) {

            countDownLatch = CountDownLatch(formResponses.size)

            for (formResponse in formResponses) {
                val message = Message()
                message.arg1 = 3
                message.obj = formResponse
                mHandler.sendMessage(message)
            }

            // Blocks this thread until every posted submit has counted down; a submit that throws
            // inside call() still counts down because the exception is caught.
            countDownLatch?.await()
            // Every submit has ended, so the pool lets its threads go.
            executor.shutdown()
        }

        // The result is 0 whenever no exception escapes; failures in the nested submits do not
        // change it.
        return 0
    }

    /**
     * Built with the looper of the thread that constructs the task, so messages are handled there
     * and only hand work to the executor.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)

            if (msg?.arg1 == 3) {
                // The executor's queue is unbounded, so it never runs more than NUMBER_OF_CORES
                // threads at once; further submits wait in the queue.
                object : AsyncTask<Form, Void, Void>() {

                    override fun doInBackground(vararg params: Form?): Void? {
                        val formResponse = params[0]
                        val submitOuvrageFormTask = SubmitOuvrageFormTask(mContext, mListener, userId, formResponse!!)

                        try {
                            submitOuvrageFormTask.call()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        countDownLatch!!.countDown()
                        return null
                    }

                }.executeOnExecutor(executor, msg.obj as Form)
            }
        }
    }

}
