/*
 * Submits a filled form with the flag passed to clientFormSave set to true, then refreshes the
 * locally saved responses and runs a SubmitOuvrageFormTraitTask for each of them in parallel.
 * Questions are read by fillFormId rather than id and sent as stored, with no team items or
 * response date added. After the save ends, the downloaded responses replace the local table and
 * are posted to mHandler, while callApiMethod waits on the latch for all of their submits.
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
import com.brirelor.controls.ws.crm.SaveFormBaseTask
import com.brirelor.objects.Form
import com.brirelor.objects.FormQuestion

import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SubmitOvourageFormTraitTask(context: Context, listener: ApiListener<*>?, userId: String,
                                  internal var form: Form) : SaveFormBaseTask<Int>(context, listener as ApiListener<Int>?, userId) {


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
        val clientFormSaveId = mApi.clientFormSave(true, form, userId)

        //Get questions associated to the form
        val questions: MutableList<FormQuestion> = FormQuestionTableAdapter.getInstance(mContext).getQuestions(form.fillFormId, form.savedId, true)

        // Questions are sent in list order under the new save id; if submitQuestion throws, the
        // call stops before the save is ended.
        for (question in questions)
        {
            // save question
            submitQuestion(question, clientFormSaveId, 0)
        }

        // Comes after the loop, so every question has been sent before the save is ended.
        mApi.clientFormSaveEnd(clientFormSaveId.toString())

        //Gets the main forms
        val formResponses = mApi.clientGetFormResponses(userId)

        // The local table is emptied before the add, so it ends up matching the server's list.
        FormSaveTableAdapter.getInstance(IApplication.mInstance as Context).clear()

        FormSaveTableAdapter.getInstance(IApplication.mInstance as Context).add(formResponses)

        if (formResponses != null && !formResponses.isEmpty()) {

            // One count per response, matching the one message posted for each below.
            countDownLatch = CountDownLatch(formResponses.size)

            for (formResponse in formResponses) {
                val message = Message()
                message.arg1 = 3
                message.obj = formResponse
                mHandler.sendMessage(message)

            }
            // Waits here until each background submit has counted down.
            countDownLatch?.await()
            // Every submit has ended, so the pool lets its threads go.
            executor.shutdown()
        }

        return 0
    }

    /**
     * Uses the looper of the thread that constructs the task; each message only starts a
     * background submit.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)

            if (msg?.arg1 == 3) {
                // With the unbounded queue the pool stays at NUMBER_OF_CORES threads, and extra
                // submits queue up.
                object : AsyncTask<Form, Void, Void>() {

                    override fun doInBackground(vararg params: Form?): Void? {
                        val formResponse = params[0]
                        val submitOuvrageFormTraitTask = SubmitOuvrageFormTraitTask(mContext, mListener, userId, formResponse!!)

                        try {
                            submitOuvrageFormTraitTask.call()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Reached whether call() succeeded or threw, so each submit that gets this
                        // far releases its count.
                        countDownLatch!!.countDown()
                        return null
                    }

                }.executeOnExecutor(executor, msg.obj as Form)
            }
        }
    }
}
