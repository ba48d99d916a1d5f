/*
 * Groups the structure items that share a level, then narrows them to one parent and, optionally,
 * one client.
 */
package com.brirelor.controls.db.crm.projectv2.entities

import android.arch.persistence.room.Relation

class LevelWithStructureItem : BaseEntity() {

    var StructItemLevel: Long = 0
    var StructItemParentId: Long = 0

    @Relation(entityColumn = "StructItemLevel", parentColumn = "StructItemLevel")
    var structureItemListByLevel: List<StructureItem>? = null

    /**
     * ClientId to filter structure item.
     */
    var ClientId:Long?=0

    fun getStructureItemList(): List<StructureItem>? {
        if (structureItemListByLevel == null) return ArrayList()
        val resultList = arrayListOf<StructureItem>()
        structureItemListByLevel?.forEach {
            // A null or non-positive ClientId turns off client filtering; for example, ClientId 0
            // with StructItemParentId 5 keeps every item at this level whose parentId is 5.
            if((ClientId==null || ClientId!! <= 0L || (it.clientId==ClientId)) && it.parentId==StructItemParentId)
                resultList.add(it)
        }
        return resultList
    }
}
