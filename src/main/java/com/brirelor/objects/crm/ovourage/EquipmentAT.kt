package com.brirelor.objects.crm.ovourage

import com.google.gson.annotations.SerializedName

/** An equipment (AT) of an ouvrage, known by its code. */
class EquipmentAT(@SerializedName("OuvrageId") var ovourageId: Long, @SerializedName("ATCode") var atcode: String,
                  @SerializedName("ATName") var name: String?)
