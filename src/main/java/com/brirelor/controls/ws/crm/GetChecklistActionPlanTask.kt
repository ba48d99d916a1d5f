/*
 * Downloads the action plans for an ovourage and structure and replaces the stored plans for that
 * ovourage. It is a single stage. onProgressUpdate passes any published integer value to an
 * ExtendedApiListener.
 */
package com.brirelor.controls.ws.crm

import android.content.Context

import com.brirelor.application.IApplication
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ExtendedApiListener
import com.brirelor.controls.db.crm.ovourage.ActionPlanTableAdapter
import com.brirelor.objects.crm.OvourageStructure

class GetChecklistActionPlanTask(
    context: Context,
    listener: ApiListener<Any>?,
    private val ovourageId: Long,
    private val structure: OvourageStructure
) :
    BaseCRMTask<Any>(context, listener) {

    internal var progress = 0
    internal var maxProgress = 1

    override fun callApiMethod(): Boolean? {
        val actionPlans = mApi.crmGetOuvrageActionPlanList(ovourageId, structure.id)
        // Stored plans for this ovourage are removed before the fetched list is added, so plans
        // missing from the response do not survive.
        ActionPlanTableAdapter.getInstance(IApplication.mInstance).remove(ovourageId)
        ActionPlanTableAdapter.getInstance(IApplication.mInstance).add(actionPlans!!)
        // Returns true whenever the add step completes.
        return true
    }

    override fun onProgressUpdate(vararg values: Any?) {
        super.onProgressUpdate(*values)
        if (mListener is ExtendedApiListener<*> && values[0] is Int)
            (mListener as ExtendedApiListener<Any>).onUpdate(this, values[0] as Int)
    }
}
