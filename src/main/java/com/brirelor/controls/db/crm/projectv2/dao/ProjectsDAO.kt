/*
 * Saves projects and reads them in ProjetId order, as a list, as LiveData, or one at a time.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.Project

@Dao
interface ProjectsDAO {
    /**
     * A project whose primary key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Project>)

    @Query("SELECT * FROM projects ORDER BY ProjetId")
    fun getListProjects(): List<Project>

    @Query("SELECT * FROM projects ORDER BY ProjetId")
    fun liveDataGetListProjects(): LiveData<List<Project>>

    /**
     * Returns null when no project has that ProjetId. LIMIT 1 caps the result at the first match.
     */
    @Query("SELECT * FROM projects WHERE ProjetId=:projectId LIMIT 1")
    fun getProject(projectId: Long): Project?

    @Query("DELETE FROM projects")
    fun clear()
}
