/*
 * Keeps client work orders. It supports single and batch inserts, single deletes and updates, and
 * a live list for each project.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import com.brirelor.controls.db.crm.projectv2.entities.ClientWorkOrder

@Dao
interface ClientWorkOrdersDAO {
    /**
     * Both inserts replace a stored row whose primary key matches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ClientWorkOrder)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<ClientWorkOrder>)

    /**
     * Delete and update find the row by its primary key.
     */
    @Delete
    fun delete(action: ClientWorkOrder?)

    @Update
    fun updateAction(action: ClientWorkOrder?)

    /**
     * Emits again whenever client_work_orders changes, even when the changed rows belong to other
     * projects. Rows are sorted by ActionDate, ascending.
     */
    @Query("SELECT * FROM client_work_orders WHERE ProjetId=:projectId ORDER BY ActionDate")
    fun getWorkOrdersByProject(projectId: Long): LiveData<List<ClientWorkOrder>>

    @Query("DELETE FROM client_work_orders")
    fun clear()
}
