/*
 * Marks a group conversation as read for one user and date through the CRM API, using the shared
 * CRM task base.
 */
package com.brirelor.controls.ws.crm.groupv2

import android.content.Context

import com.brirelor.controls.ApiListener
import com.brirelor.controls.ws.crm.BaseCRMTask

class ReadConversationTask (context: Context, listener: ApiListener<Any>?, private val userId: String, internal var converId: Int, private val date: String
) : BaseCRMTask<Any>(context, listener) {

    @Throws(Exception::class)
    override fun callApiMethod(): Boolean? {
        mApi.digitalGroupGetConversationRead(userId,converId,date)
        // Reached only when the API call did not throw.
        return true
    }
}
