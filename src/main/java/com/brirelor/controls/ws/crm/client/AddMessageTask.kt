/*
 * Sends one CRM message, optionally with a file passed as base64 text, through the API and stores
 * the message the server returns in the local message table.
 */
package com.brirelor.controls.ws.crm.client

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.db.crmclient.MessageTableAdapter
import com.brirelor.controls.ws.crm.BaseCRMTask
import com.brirelor.objects.crmclient.Message

class AddMessageTask(context: Context?, listener: ApiListener<Any?>?, internal var userId: String, internal var projectId: String, internal var message: String, internal var filename: String, internal var fileBase64: String)
    : BaseCRMTask<Any?>(context, listener) {

    /**
     * The ?.also step writes only a non-null reply; a null reply skips the local write and is
     * returned as null.
     */
    override fun callApiMethod(): Message? {
        return mApi.addMessage(userId, projectId, message, filename, fileBase64)?.also { message ->
            MessageTableAdapter.getInstance().addOrUpdate(message)
        }
    }
}
