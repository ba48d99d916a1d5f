/*
 * Room DAO for the DGReathlGetResponseListValidator table: it filters rows by request status,
 * inserts a batch, or deletes all rows.
 */
package com.brirelor.controls.db.crm.reathvalidation.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity

@Dao
interface DGReathlGetResponseListValidatorDao {

    /**
     * Room binds each array element as its own placeholder. For example, status [1, 3] returns the
     * rows whose RequestStatut is 1 or 3.
     */
    @Query("SELECT * FROM DGReathlGetResponseListValidator WHERE RequestStatut IN(:status)")
    fun getListValidator(status: Array<Int>): List<DGReathlGetResponseListValidatorEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<DGReathlGetResponseListValidatorEntity>)

    @Query("DELETE FROM DGReathlGetResponseListValidator")
    fun clear()
}
