/*
 * Stores, reads back and empties the available team list table.
 */
package com.brirelor.controls.db.crm.digital.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity

@Dao
interface DGReathlGetTeamListAvailableDao {
    /**
     * A row with the same primary key as a stored one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<DGReathlGetTeamListAvailableEntity>)

    /**
     * There is no ORDER BY, so callers get the rows in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM DGReathlGetTeamListAvailable")
    fun getTeams(): List<DGReathlGetTeamListAvailableEntity>

    @Query("DELETE FROM DGReathlGetTeamListAvailable")
    fun clear()
}
