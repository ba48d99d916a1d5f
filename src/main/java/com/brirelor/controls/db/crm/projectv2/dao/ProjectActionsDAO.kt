/*
 * Reads every project as a ProjectWithActions, either once or as LiveData, and has no write
 * methods.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions

@Dao
interface ProjectActionsDAO {

    /**
     * There is no ORDER BY, so the order of projects is not fixed.
     */
    @Query("SELECT * FROM projects")
    fun getProjectAndActions(): List<ProjectWithActions>

    @Query("SELECT * FROM projects")
    fun liveDataProjectAndActions(): LiveData<List<ProjectWithActions>>

}
