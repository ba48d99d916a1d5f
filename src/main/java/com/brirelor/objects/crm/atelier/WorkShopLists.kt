/*
 * Each SerializedName gives the JSON key that Gson maps to its property. A Kotlin property can be
 * renamed without breaking the mapping, but changing a key string breaks it. Every row is an id
 * and a name, except WorkShopStructureItemLevel, which carries an Int level instead.
 */
package com.brirelor.objects.crm.atelier

import com.google.gson.annotations.SerializedName

// Rows of the CRM service's workshop (atelier) lists.

class TypeOuvrage(@SerializedName("TypeOuvrageId") var id: Long, @SerializedName("TypeOuvrageName") var name: String?)

class Ouvrage(@SerializedName("OuvrageId") var id: Long, @SerializedName("OuvrageName") var name: String?)

class WorkShopStructureItem(@SerializedName("StructItemId") var id: Long, @SerializedName("StructItemName") var name: String?)

class WorkShopStructureItemLevel(@SerializedName("StructItemLevel") var level: Int, @SerializedName("StructItemLevelName") var name: String?)

class WorkShopInstance(@SerializedName("InstanceId") var id: Long, @SerializedName("InstanceName") var name: String?)

class Fournisseur(@SerializedName("FournisseurId") var id: Long, @SerializedName("FournisseurName") var name: String?)

/**
 * Its keys are AnnuaireId and AnnuaireName, which do not follow the class name.
 */
class Validator(@SerializedName("AnnuaireId") var id: Long, @SerializedName("AnnuaireName") var name: String?)
