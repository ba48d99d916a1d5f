/*
 * Saves, reads and empties project types.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.ProjectType

@Dao
interface ProjectTypesDAO {
    /**
     * Stored rows with a matching primary key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<ProjectType>)

    /**
     * Neither read has an ORDER BY, so types come back in whatever order SQLite returns. The live
     * version re-emits after changes.
     */
    @Query("SELECT * FROM project_types")
    fun liveDataGetListProjectTypes(): LiveData<List<ProjectType>>

    @Query("SELECT * FROM project_types")
    fun getListProjectTypes(): List<ProjectType>

    @Query("DELETE FROM project_types")
    fun clear()
}
