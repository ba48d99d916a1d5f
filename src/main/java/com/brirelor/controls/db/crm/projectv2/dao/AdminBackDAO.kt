/*
 * Stores and reads the admins table, either as a live list of all admins or as a plain list for
 * one client.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.AdminBack

@Dao
interface AdminBackDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<AdminBack>)

    /**
     * Observers get a fresh list, sorted by AnnuaireName, each time the admins table changes.
     */
    @Query("SELECT * FROM admins ORDER BY AnnuaireName")
    fun getAdmins(): LiveData<List<AdminBack>>

    /**
     * Runs synchronously on the calling thread. It returns an empty list when no admin has that
     * ClientId.
     */
    @Query("SELECT * FROM admins WHERE ClientId=:clientId ORDER BY AnnuaireName")
    fun getAdmins(clientId: Long): List<AdminBack>

    @Query("DELETE FROM admins")
    fun clear()
}
