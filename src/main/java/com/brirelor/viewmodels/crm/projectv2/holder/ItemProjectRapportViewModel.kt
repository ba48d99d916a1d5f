/*
 * Holds one report for a list item and joins its four section contents into one text.
 */
package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.Rapport

class ItemProjectRapportViewModel(app: Application):BaseViewModel(app) {

    val mRapport: MutableLiveData<Rapport> by lazy {
        MutableLiveData<Rapport>().apply { value = null }
    }

    fun getSectionContent(rapport: Rapport?): String {
        rapport?.let {
            // Three newlines always separate the four parts, so empty sections still leave blank
            // lines.
            return it.sectionContent1 + "\n" + it.sectionContent2 + "\n" + it.sectionContent3 + "\n" + it.sectionContent4
        }

        return  ""
    }
}
