package com.brirelor.controls.db.crmclient

import android.content.Context
import com.brirelor.application.IApplication
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.crmclient.Message

/** The stored messages of the client projects, by project; a message is replaced by its id. */
class MessageTableAdapter private constructor(context: Context) :
    RowsTable<Message>(context, "client_messages", Message::class.java) {
    fun addOrUpdate(message: Message) = put(listOf(message), { it.projectId.toString() }, { it.id.toString() })

    companion object {
        private val tables = Instance(::MessageTableAdapter)
        fun getInstance() = tables.getInstance(IApplication.mInstance)
    }
}

/** The message version of each client project that the app has read. */
class ProjectTableAdapter private constructor(context: Context) :
    RowsTable<ProjectTableAdapter.MessageVersion>(context, "client_projects", MessageVersion::class.java) {
    class MessageVersion(val projectId: String, val oldMessageVersion: Long)

    fun updateOldMessageVersion(projectId: String, version: Long) =
        put(listOf(MessageVersion(projectId, version)), { it.projectId }, { it.projectId })

    fun getOldMessageVersion(projectId: String): Long? = rows(projectId).firstOrNull()?.oldMessageVersion

    companion object {
        private val tables = Instance(::ProjectTableAdapter)
        fun getInstance() = tables.getInstance(IApplication.mInstance)
    }
}
