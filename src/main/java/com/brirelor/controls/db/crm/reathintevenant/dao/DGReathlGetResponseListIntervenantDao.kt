/*
 * Room DAO for the DGReathlGetResponseListIntervenant table: it reads all rows sorted by
 * intervenantid, inserts a batch, or deletes all rows.
 */
package com.brirelor.controls.db.crm.reathintevenant.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity

@Dao
interface DGReathlGetResponseListIntervenantDao {

    /**
     * Rows come back in ascending intervenantid order. The other DAOs' reads have no ORDER BY.
     */
    @Query("SELECT * FROM DGReathlGetResponseListIntervenant ORDER BY intervenantid ASC")
    fun getResponseIntervenants(): List<DGReathlGetResponseListIntervenantEntity>

    /**
     * Primary-key clashes replace the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<DGReathlGetResponseListIntervenantEntity>)

    @Query("DELETE FROM DGReathlGetResponseListIntervenant")
    fun clear()
}
