/*
 * Reads distinct level, parent and client combinations from structure_item, either live or as
 * plain lists. Kotlin defaults supply level 1 and parent 0, and client 8 where the client is
 * filtered.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem

@Dao
interface LevelWithStructuresDAO {
    /**
     * Every selected column is fixed by the WHERE clause, so DISTINCT leaves at most one row. For
     * example, a call with the defaults returns (1, 0, 8) if matching items exist.
     */
    @Query("SELECT DISTINCT StructItemLevel,StructItemParentId,ClientId FROM structure_item WHERE StructItemLevel=:level AND ClientId=:clientId AND StructItemParentId=:parentId ORDER BY StructItemName")
    fun getLevelWithStructures(
        level: Long = 1,
        parentId: Long = 0,
        clientId: Long = 8
    ): LiveData<List<LevelWithStructureItem>>

    /**
     * ClientId is left out of both the columns and the filter, so items from every client count.
     */
    @Query("SELECT DISTINCT StructItemLevel,StructItemParentId FROM structure_item WHERE StructItemLevel=:level AND StructItemParentId=:parentId ORDER BY StructItemName")
    fun getLevelWithStructuresNoLive(
        level: Long = 1,
        parentId: Long = 0
    ): List<LevelWithStructureItem>

    @Query("SELECT DISTINCT StructItemLevel,StructItemParentId,ClientId FROM structure_item WHERE StructItemLevel=:level AND ClientId=:clientId AND StructItemParentId=:parentId ORDER BY StructItemName")
    fun getLevelWithStructuresNoLive(
        level: Long = 1,
        parentId: Long = 0,
        clientId: Long = 8
    ): List<LevelWithStructureItem>
}
