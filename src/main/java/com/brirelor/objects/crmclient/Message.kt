package com.brirelor.objects.crmclient

import com.google.gson.annotations.SerializedName

/** A message of a client project's conversation. */
class Message(@SerializedName("MessageId") var id: Long, @SerializedName("ProjetId") var projectId: Long,
              @SerializedName("AnnuaireId") var userId: Long, @SerializedName("MessageText") var text: String?,
              @SerializedName("MessageFile") var fileName: String?)
