/*
 * Saves, lists and empties the intervenant list table.
 */
package com.brirelor.controls.db.crm.profile.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.profile.room.entity.DGReathlIntervenantListEntity

@Dao
interface DGReathlIntervenantListDao {
    /**
     * A conflicting primary key replaces the stored row instead of aborting the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<DGReathlIntervenantListEntity>)

    /**
     * Reads every stored intervenant. There is no ORDER BY, so SQLite decides the order.
     */
    @Query("SELECT * FROM DGReathlIntervenantList")
    fun getIntervenants(): List<DGReathlIntervenantListEntity>

    @Query("DELETE FROM DGReathlIntervenantList")
    fun clear()
}
