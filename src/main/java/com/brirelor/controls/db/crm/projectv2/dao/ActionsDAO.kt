/*
 * Gives read and write access to the actions table, with each project's actions watched through
 * LiveData.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction

@Dao
interface ActionsDAO {
    /**
     * Both inserts overwrite a row with the same primary key, so they also work as updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ProjectAction)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<ProjectAction>)

    /**
     * Delete and update find the stored row by the entity's primary key. If no row matches, the
     * table is left unchanged.
     */
    @Delete
    fun delete(action: ProjectAction?)

    @Update
    fun updateAction(action: ProjectAction?)

    /**
     * Room re-runs this query and posts a new list whenever the actions table changes. Rows are
     * sorted by begindate, ascending.
     */
    @Query("SELECT * FROM actions WHERE ProjetId=:projectId ORDER BY begindate")
    fun getActionsByProject(projectId: Long): LiveData<List<ProjectAction>>

    @Query("DELETE FROM actions")
    fun clear()
}
