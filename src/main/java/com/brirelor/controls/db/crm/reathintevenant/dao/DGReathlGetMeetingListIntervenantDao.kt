/*
 * Room DAO for the DGReathlGetMeetingListIntervenant table: it reads every row, inserts a batch,
 * or deletes all rows.
 */
package com.brirelor.controls.db.crm.reathintevenant.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity

@Dao
interface DGReathlGetMeetingListIntervenantDao {

    @Query("SELECT * FROM DGReathlGetMeetingListIntervenant")
    fun getMeetings(): List<DGReathlGetMeetingListIntervenantEntity>

    /**
     * An incoming row whose primary key is already stored replaces the old row rather than
     * aborting the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<DGReathlGetMeetingListIntervenantEntity>)

    @Query("DELETE FROM DGReathlGetMeetingListIntervenant")
    fun clear()
}
