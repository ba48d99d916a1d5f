/*
 * Downloads the checklist statuses of a structure for a date and team type, and replaces the
 * statuses stored for the ovourage. It is one stage run from callApiMethod. onProgressUpdate
 * passes any published integer value to an ExtendedApiListener.
 */
package com.brirelor.controls.ws.crm

import android.content.Context

import com.brirelor.application.IApplication
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ExtendedApiListener
import com.brirelor.controls.db.crm.ovourage.ChecklistStatusTableAdapter
import com.brirelor.objects.crm.ChecklistPlage
import com.brirelor.objects.crm.OvourageStructure

class GetChecklistStatusTask(
    context: Context,
    listener: ApiListener<Any>?,
    private val ovourageId: Long,
    private val team: ChecklistPlage,
    private val structure: OvourageStructure,
    private val date: Long
) :
    BaseCRMTask<Any>(context, listener) {

    internal var progress = 0
    internal var maxProgress = 1

    override fun callApiMethod(): Boolean? {
        // The query uses structure.id, but the stored rows are cleared by ovourageId. team.type
        // must be set.
        val checkStatus = mApi.crmGetOuvrageChecklistStatutList(structure.id, date, team.type!!)
        // Removal happens before the add, so only the freshly fetched statuses remain for this
        // ovourage.
        ChecklistStatusTableAdapter.getInstance(IApplication.mInstance).remove(ovourageId)
        ChecklistStatusTableAdapter.getInstance(IApplication.mInstance).add(checkStatus!!)
        return true
    }

    override fun onProgressUpdate(vararg values: Any?) {
        super.onProgressUpdate(*values)
        if (mListener is ExtendedApiListener<*> && values[0] is Int)
            (mListener as ExtendedApiListener<Any>).onUpdate(this, values[0] as Int)
    }
}
