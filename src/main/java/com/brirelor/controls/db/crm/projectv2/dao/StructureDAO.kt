/*
 * Room access to the structure_item table: an observable list of all rows, bulk writes and a full
 * wipe.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.StructureItem

@Dao
interface StructureDAO {

    /**
     * The LiveData emits again after insert or clear change the table.
     */
    @Query("SELECT * FROM structure_item")
    fun getStructureItems(): LiveData<List<StructureItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<StructureItem>)

    @Query("DELETE FROM structure_item")
    fun clear()
}
