/*
 * Fetches a project's messages from the API, then records the given message version as the
 * project's old version in the local project table.
 */
package com.brirelor.controls.ws.crm.client

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.db.crmclient.ProjectTableAdapter
import com.brirelor.controls.ws.crm.BaseCRMTask
import com.brirelor.objects.crmclient.Message

class GetMessagesTask(context: Context?, listener: ApiListener<Any?>?, internal var userId: String, internal var projectId: String,
                      internal var messageVersion: Long) : BaseCRMTask<Any?>(context, listener) {

    override fun callApiMethod(): List<Message> {
        val messages = mApi.getMessages(userId, projectId)
        // This runs only after getMessages returns, so if that call throws, the stored version
        // stays unchanged.
        ProjectTableAdapter.getInstance().updateOldMessageVersion(projectId, messageVersion)
        return messages
    }
}
