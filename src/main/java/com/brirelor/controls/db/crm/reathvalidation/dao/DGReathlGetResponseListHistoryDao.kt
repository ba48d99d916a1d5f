/*
 * Room DAO for the DGReathlGetResponseListHistory table: it reads every row unordered, inserts a
 * batch, or deletes all rows.
 */
package com.brirelor.controls.db.crm.reathvalidation.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListHistoryEntity

@Dao
interface DGReathlGetResponseListHistoryDao {

    @Query("SELECT * FROM DGReathlGetResponseListHistory")
    fun getHistories(): List<DGReathlGetResponseListHistoryEntity>

    /**
     * A row whose primary key already exists is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<DGReathlGetResponseListHistoryEntity>)

    @Query("DELETE FROM DGReathlGetResponseListHistory")
    fun clear()
}
