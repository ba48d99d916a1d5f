package com.brirelor.objects.crm.ovourage

import com.google.gson.annotations.SerializedName

/** A signature asked for an ouvrage form's response: the signer, and whether they sign for the team. */
class Sign(@SerializedName("SignId") var id: Long, @SerializedName("ResponseId") var responseId: Long,
           @SerializedName("SignName") var name: String?, @SerializedName("SignIsTeam") var isTeam: Boolean,
           @SerializedName("SignIsDone") var isDone: Boolean)
