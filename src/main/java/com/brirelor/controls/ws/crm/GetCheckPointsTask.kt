/*
 * Downloads a structure's check points and checklists for a date and team type, replaces the
 * stored copies for this ovourage, then downloads the check entries of each checklist. The work
 * runs in callApiMethod in three stages, and each stage publishes a completion percentage.
 * onProgressUpdate passes that percentage to the listener when it is an ExtendedApiListener. A
 * null response for points or checklists returns false.
 */
package com.brirelor.controls.ws.crm

import android.content.Context

import com.brirelor.application.IApplication
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ExtendedApiListener
import com.brirelor.controls.db.crm.ovourage.CheckListCheckTableAdapter
import com.brirelor.controls.db.crm.ovourage.CheckListTableAdapter
import com.brirelor.controls.db.crm.ovourage.CheckPointTableAdapter
import com.brirelor.objects.crm.ChecklistPlage
import com.brirelor.objects.crm.OvourageStructure

import kotlin.math.roundToInt

class GetCheckPointsTask(
    context: Context,
    listener: ApiListener<Any>?,
    private val ovourageId: Long,
    private val team: ChecklistPlage,
    private val structure: OvourageStructure,
    private val date: Long
) :
    BaseCRMTask<Any>(context, listener) {

    /**
     * Count of finished stages. Dividing it by maxProgress (3) gives percentages of 33, 67 and 100
     * after rounding.
     */
    internal var progress = 0
    internal var maxProgress = 3

    override fun callApiMethod(): Boolean? {
        // team.type must be set, since it is force-unwrapped here and again for the checklist
        // call.
        val checkPoints = mApi.crmGetOuvrageCheckPointList(structure.id, date, team.type!!) ?: return false
        // Stored points for this ovourage are removed before the fetched ones are added. A null
        // response ends the task before the removal.
        CheckPointTableAdapter.getInstance(IApplication.mInstance).remove(ovourageId)
        CheckPointTableAdapter.getInstance(IApplication.mInstance).add(checkPoints)

        // First stage done: 1 * 100 / 3 = 33.33, which rounds to 33.
        progress++
        publishProgress(((progress * 100f) / maxProgress).roundToInt())


        val checklists = mApi.crmGetOuvrageCheckChecklistList(structure.id, date, team.type!!) ?: return false
        // Same order as the points: a null checklist response returns before any stored checklist
        // is removed.
        CheckListTableAdapter.getInstance(IApplication.mInstance).remove(ovourageId)
        CheckListTableAdapter.getInstance(IApplication.mInstance).add(checklists)

        progress++
        publishProgress(((progress * 100f) / maxProgress).roundToInt())


        // Every stored check entry is deleted, not only this ovourage's. Each checklist then costs
        // one API call, keyed by ovourageId, the checklist id and its checkingId.
        CheckListCheckTableAdapter.getInstance(IApplication.mInstance).clear()
        for (checklist in checklists) {
            val listCheck = mApi.crmGetOuvrageCheckListCheck(ovourageId, checklist.id, checklist.checkingId)
            CheckListCheckTableAdapter.getInstance(IApplication.mInstance).add(listCheck!!)
        }

        // Last stage: 3 * 100 / 3 gives 100.
        progress++
        publishProgress(((progress * 100f) / maxProgress).roundToInt())


        return true
    }


    override fun onProgressUpdate(vararg values: Any?) {
        // The first published value is the integer percentage. Other listener types get nothing
        // beyond the base handling.
        super.onProgressUpdate(*values)
        if (mListener is ExtendedApiListener<*> && values[0] is Int)
            (mListener as ExtendedApiListener<Any>).onUpdate(this, values[0] as Int)
    }
}
