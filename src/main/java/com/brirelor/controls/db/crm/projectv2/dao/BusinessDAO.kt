/*
 * Fills, observes and empties the business table.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.Business

@Dao
interface BusinessDAO {
    /**
     * Rows with a matching primary key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Business>)

    /**
     * The LiveData re-emits the whole table, sorted by ProjetName, after each change to it.
     */
    @Query("SELECT * FROM business ORDER BY ProjetName")
    fun getBusiness(): LiveData<List<Business>>

    @Query("DELETE FROM business")
    fun clear()
}
