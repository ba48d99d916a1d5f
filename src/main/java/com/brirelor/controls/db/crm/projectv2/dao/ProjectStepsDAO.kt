/*
 * Stores project steps and reads the full list sorted by ProjetStepName, either observed or
 * fetched once.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2

@Dao
interface ProjectStepsDAO {
    /**
     * Rows with the same primary key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<ProjectStepV2>)

    /**
     * Uses the same SQL as getStepsNoLive, but this version re-emits after each change to
     * project_steps.
     */
    @Query("SELECT * FROM project_steps ORDER BY ProjetStepName")
    fun getSteps(): LiveData<List<ProjectStepV2>>

    @Query("SELECT * FROM project_steps ORDER BY ProjetStepName")
    fun getStepsNoLive(): List<ProjectStepV2>

    @Query("DELETE FROM project_steps")
    fun clear()
}
