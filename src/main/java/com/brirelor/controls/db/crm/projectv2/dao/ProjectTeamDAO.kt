/*
 * Stores project team members and reads them per project, sorted by AnnuaireName.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam

@Dao
interface ProjectTeamDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<ProjectTeam>)

    /**
     * Observers get a new list after any change to teams. getTeamsNoLive returns the same rows
     * once.
     */
    @Query("SELECT * FROM teams WHERE ProjetId=:projectId ORDER BY AnnuaireName")
    fun getTeams(projectId: Long): LiveData<List<ProjectTeam>>

    @Query("SELECT * FROM teams WHERE ProjetId=:projectId ORDER BY AnnuaireName")
    fun getTeamsNoLive(projectId: Long): List<ProjectTeam>

    /**
     * Empties teams for every project, not just one.
     */
    @Query("DELETE FROM teams")
    fun clear()
}
