/*
 * Mutable holder for the values of a work order creation request; every field may be null, and
 * only the date and hour fields start with a value.
 */
package com.brirelor.controls.ws.crm.projectv2.request_body

import java.util.Calendar

class CreateWorkOrderBody {

    var title : String? = null
    var typeId : Long? = null
    var makerId: Long? = null
    /**
     * Each of these four fields calls Calendar separately, so all default to the creation time in
     * epoch milliseconds, possibly a few milliseconds apart.
     */
    var dateBegin: Long? = Calendar.getInstance().timeInMillis
    var hourBegin: Long? = Calendar.getInstance().timeInMillis
    var dateLimit: Long? = Calendar.getInstance().timeInMillis
    var hourLimit: Long? = Calendar.getInstance().timeInMillis
    var timePlanned: Long? = null
    var priority: Int? = null
    var projectId: Long? = null
    var applicantId: Long? = null
    var stepId: Long? = null
    var status: Int? = null
    var fileName: String? = null
    var file64: String? = null
    var action: String? = null
}
