/*
 * Holds one project action for a list item and builds its display title from a translated label,
 * the action's id, its action field and its begin date.
 */
package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.utils.Configs
import java.util.Date

class ItemActionFicheProjectViewModel(app: Application): BaseViewModel(app) {

    val mAction: MutableLiveData<ProjectAction> by lazy {
        MutableLiveData<ProjectAction>().apply { value = null }
    }

    fun getTitle(action: ProjectAction?): String {
        action?.let {
            // Example: id 12 with action "Call" gives the label, a space, "12_Call_", then
            // begindate formatted with DATE_FORMATTER8; a null action returns an empty string.
            return translate("all_action", "all_action") + " " + it.projectActionId + "_" +  it.action + "_" + Configs.DATE_FORMATTER8.format(
                Date(it.begindate)
            )
        }

        return ""
    }

}
