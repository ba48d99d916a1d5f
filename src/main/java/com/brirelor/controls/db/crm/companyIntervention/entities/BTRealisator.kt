/*
 * Named group of CompanyBT items; reading companyBTList while it is null creates, stores and
 * returns an empty list.
 */
package com.brirelor.controls.db.crm.companyIntervention.entities

import com.brirelor.controls.db.crm.projectv2.entities.BaseEntity

open class BTRealisator: BaseEntity() {

    var name: String? = null

    var companyBTList: MutableList<CompanyBT>? = null
        get() {
            return field ?: ArrayList<CompanyBT>().also { field = it }
        }


}
