/*
 * Groups CompanyBT items under a CURRENT, NEXT or CLOSED type, gives a translated heading for that
 * type, and filters the items against a day. getCompaniesByDate returns the items already begun
 * for CURRENT, the items starting later for NEXT, and all of them otherwise.
 */
package com.brirelor.controls.db.crm.companyIntervention.entities

import android.content.Context

import com.brirelor.application.IApplication
import com.brirelor.controls.db.crm.projectv2.entities.BaseEntity
import com.brirelor.utils.TranslationsDataHelper

import java.util.ArrayList
import java.util.Calendar

open class WrapCompanyBT: BaseEntity() {

    enum class TypeGroupCompany {
        CURRENT, NEXT, CLOSED
    }

    /**
     * A null list reads as a fresh empty list that is not stored, so items added to it are not
     * kept.
     */
    var companyBTList: MutableList<CompanyBT>? = null
        get() {
            return field ?: ArrayList()
        }

    fun getTitle(): String {
        return when (type) {
            TypeGroupCompany.CURRENT -> TranslationsDataHelper.getInstance(IApplication.mInstance as Context?).getTranslation("crm_intervention_bt_current","crm_intervention_bt_current").value
            TypeGroupCompany.NEXT -> TranslationsDataHelper.getInstance(IApplication.mInstance as Context?).getTranslation("crm_intervention_bt_next","crm_intervention_bt_next").value
            else -> TranslationsDataHelper.getInstance(IApplication.mInstance as Context?).getTranslation("crm_intervention_bt_closed","crm_intervention_bt_closed").value
        }
    }

    var type: TypeGroupCompany = TypeGroupCompany.CURRENT


    /**
     * This sets the caller's calendar to midnight in place. For example, a BT beginning at 10:00
     * that day is left out of CURRENT and included in NEXT.
     */
    fun getCompaniesByDate(calendar: Calendar): List<CompanyBT> {
        // Truncate the given calendar to the start of its day
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return when (type) {
            TypeGroupCompany.CURRENT -> {
                (companyBTList ?: ArrayList())
                    .filter {
                        it.beginDate <= calendar.timeInMillis
                    } .toMutableList()
            }
            TypeGroupCompany.NEXT -> {
                (companyBTList ?: ArrayList())
                    .filter {
                        it.beginDate > calendar.timeInMillis
                    } .toMutableList()
            }
            else -> companyBTList ?: ArrayList()
        }
    }
}
