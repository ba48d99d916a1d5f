/*
 * Writes, reads by status and empties the manager response list table.
 */
package com.brirelor.controls.db.crm.digital.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity

@Dao
interface DGReathlGetResponseListManagerDao {
    /**
     * A row whose primary key matches a stored one replaces it, so inserting a list again updates
     * those rows. Call clear() first if rows missing from the new list must go.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<DGReathlGetResponseListManagerEntity>)

    /**
     * Room binds one argument per array element, so status [1, 3] returns the rows whose
     * RequestStatut is 1 or 3.
     */
    @Query("SELECT * FROM DGReathlGetResponseListManager WHERE RequestStatut IN(:status)")
    fun getListValidator(status: Array<Int>): List<DGReathlGetResponseListManagerEntity>

    @Query("DELETE FROM DGReathlGetResponseListManager")
    fun clear()
}
