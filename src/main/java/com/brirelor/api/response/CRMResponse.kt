/*
 * Carries the result of many different calls in two fields, and Gson fills each field from
 * whichever of its listed JSON keys appears.
 */
package com.brirelor.api.response

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class CRMResponse {
    /**
     * Any one of these keys maps to intValue. If none appears, the field keeps 0, and the private
     * setter leaves only Gson, through reflection, able to write it.
     */
    @SerializedName(
        value = "DGReathSaveRequestResult",
        alternate = [
            "MeetingExtSaveResponseResult",
            "CRMClientSendCodeResult",
            "CRMClientVerifyCodeResult",
            "OuvrageFormSaveSignResult",
            "WorkShopReportPieceAddResult",
            "WorkShopReportPieceVisualControlUpdateResult",
            "WorkShopReportPieceNoTDestructiveControlUpdateResult",
            "WorkShopReportPieceDimensionalControlUpdateResult",
            "responseid",
            "ResponseStepId",
            "WorkShopReportPieceUpdateEndResult",
            "CloudProjetResult",
            "CloudProjectUpdateDocumentResult",
            "CloudRapportUpdateResult"
        ]
    )

    var intValue: Int = 0
        private set

    /**
     * The value is kept as a String and is not parsed into a Boolean here.
     */
    @SerializedName(
        value = "DGReathlSetMeetingResult",
        alternate = [
            "OuvrageVerifyFromCodeResult",
        ]
    )

    val stringBoolean: String = ""
}
