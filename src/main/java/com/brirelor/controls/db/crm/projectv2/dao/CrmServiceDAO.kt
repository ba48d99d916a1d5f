/*
 * Room access to the cached CRM services. Inserting a row whose primary key already exists
 * replaces that row, getServices observes the table sorted by ServiceName, and clear empties the
 * table.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.CRMService

@Dao
interface CrmServiceDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<CRMService>)

    /**
     * Re-emits the sorted list whenever the crm_services table changes.
     */
    @Query("SELECT * FROM crm_services ORDER BY ServiceName")
    fun getServices(): LiveData<List<CRMService>>

    /**
     * After this runs, observers of getServices receive an empty list.
     */
    @Query("DELETE FROM crm_services")
    fun clear()
}
