/*
 * Gson maps each property from the JSON key in its SerializedName. CheckList, CheckListCheck and
 * ChecklistStatus join on the ChecklistId key. CheckList also carries a CheckingId.
 */
package com.brirelor.objects.crm.ovourage

import com.google.gson.annotations.SerializedName

// Rows of the CRM service's ouvrage checks; each carries the ouvrage it belongs to, by which the
// tables remove them.

class CheckPoint(@SerializedName("CheckPointId") var id: Long, @SerializedName("OuvrageId") var ovourageId: Long,
                 @SerializedName("CheckPointName") var name: String?)

class CheckList(@SerializedName("ChecklistId") var id: Long, @SerializedName("CheckingId") var checkingId: Long,
                @SerializedName("OuvrageId") var ovourageId: Long, @SerializedName("ChecklistName") var name: String?)

class CheckListCheck(@SerializedName("CheckId") var id: Long, @SerializedName("ChecklistId") var checklistId: Long,
                     @SerializedName("OuvrageId") var ovourageId: Long, @SerializedName("CheckName") var name: String?)

/**
 * Has no id of its own, so a checklist and ouvrage pair identifies it. status keeps the raw
 * ChecklistStatut integer as it comes.
 */
class ChecklistStatus(@SerializedName("ChecklistId") var checklistId: Long, @SerializedName("OuvrageId") var ovourageId: Long,
                      @SerializedName("ChecklistStatut") var status: Int)

class ActionPlan(@SerializedName("ActionPlanId") var id: Long, @SerializedName("OuvrageId") var ovourageId: Long,
                 @SerializedName("ActionPlanTitle") var title: String?)
