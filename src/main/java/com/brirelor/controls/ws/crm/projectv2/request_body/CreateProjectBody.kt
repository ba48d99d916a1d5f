/*
 * Mutable holder for the values of a project creation request, where every field except
 * choiceSelection may be null.
 */
package com.brirelor.controls.ws.crm.projectv2.request_body

import java.util.Calendar

class CreateProjectBody {

    /**
     * Defaults to the moment the body is built, in epoch milliseconds, so a caller that never sets
     * it sends the creation time.
     */
    var dateBegin: Long? = Calendar.getInstance().timeInMillis
    var title : String? = null
    var dateEnd: Long? = null
    var dateEstimateEnd : Long? = null
    var choiceSelection: Int = 0
    var typeId : Long? = null
    var service : Long? = null
    var responsable : Long? = null
    var projectId : Long? = null
    var business : Long? = null
    var clientId : Long? = null
    var contact : Long? = null
    var priority : Int? = null
    var comment: String? = null
    var structItemId : Long? = null
    var otherProjectId : Long? = null
    var dateLivraison: Long? = null

    // 0 only when the delivery date is set to 0, otherwise 1
    val isLivraison: Int?
        get() = if (dateLivraison == null || dateLivraison != 0L) 1 else 0

}
