/*
 * Room data access for the rapports table: reads every row sorted by RapportId, writes single rows
 * or lists, and removes one row or the whole table.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import com.brirelor.controls.db.crm.projectv2.entities.Rapport

@Dao
interface RapportsDAO {
    @Query("SELECT * FROM rapports ORDER BY RapportId")
    fun getRapports(): List<Rapport>

    /**
     * REPLACE overwrites any stored row whose primary key matches an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Rapport>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Rapport?)

    @Query("DELETE FROM rapports")
    fun clear()

    @Delete()
    fun delete(action: Rapport?)

    @Update
    fun updateAction(action: Rapport?)
}
