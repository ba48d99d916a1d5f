/*
 * Backs one action row. statusText and priorityText turn the action's codes into translated
 * labels. changeStatus and changePriority open a dialog and pass its choice to change. change
 * sends the choice to the server off the main thread and, only when the server accepts it, applies
 * it to the item, saves it and publishes it in action.
 */
package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.controls.ws.crm.projectv2.ProjectApi
import com.brirelor.helper.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemActionViewModel(app: Application) : BaseViewModel(app) {

    /**
     * ProjectApiFactory is the function lazy calls to build the service on first use.
     */
    private val mService: ProjectApi by lazy(ProjectApiFactory(app))

    /**
     * Starts null until a row binds its action.
     */
    val action: MutableLiveData<ProjectAction> by lazy {
        MutableLiveData<ProjectAction>().apply { value = null }
    }

    /**
     * The key is built from the status code, e.g. status 3 looks up wo_status_3.
     */
    fun statusText(action: ProjectAction): String = translate("wo_status_${action.actionStatut}", "")

    /**
     * Priority 0 to 3 picks a key from low to critical; any other value, such as -1 or 4, gives an
     * empty key.
     */
    fun priorityText(action: ProjectAction): String =
        translate(listOf("priority_low", "priority_normal", "priority_high", "priority_critical").getOrElse(action.actionPriority) { "" }, "")

    /** The status dialog; a chosen status is sent, then kept in the action and its table. */
    fun changeStatus(view: View) {
        // A null newValue leaves the status as it was when the change is applied.
        DialogHelper.actionChangeStatus(view.context, action.value) { actionId, newValue, item ->
            change(item, { it.actionStatut = newValue ?: it.actionStatut }) {
                mService.projectActionChangeStatus(actionId.toString(), newValue.toString())
            }
        }
    }

    /** The priority dialog, the same way. */
    fun changePriority(view: View) {
        // A null newValue leaves the priority as it was.
        DialogHelper.actionChangePriority(view.context, action.value) { actionId, newValue, item ->
            change(item, { it.actionPriority = newValue ?: it.actionPriority }) {
                mService.projectActionChangePriority(actionId.toString(), newValue.toString())
            }
        }
    }

    /**
     * apply edits the item once the server accepts; call performs the request and returns whether
     * it was accepted.
     */
    private fun change(item: ProjectAction?, apply: (ProjectAction) -> Unit, call: () -> Boolean) {
        // A dialog that returns no action changes nothing.
        if (item == null) return
        launch {
            // Nothing changes unless the server took it.
            if (withContext(Dispatchers.Default) { call() }) {
                // The item is edited first, then saved, then published, so observers see the state
                // that was written.
                apply(item)
                ProjectV2Database.getInstance(app).actionsDAO.updateAction(item)
                action.value = item
            }
        }
    }
}
