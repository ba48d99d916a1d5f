/*
 * Loads the next steps table and reads it back for one client.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.NextStep

@Dao
interface NextStepDAO {
    /**
     * Rows whose primary keys conflict with stored ones replace them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<NextStep>)

    /**
     * Runs synchronously and sorts by ProjectActionName. A client with no steps gets an empty
     * list.
     */
    @Query("SELECT * FROM next_steps WHERE clientId=:clientId ORDER BY ProjectActionName")
    fun getNextSteps(clientId: Long): List<NextStep>

    @Query("DELETE FROM next_steps")
    fun clear()

}
