/*
 * Room access to the cached domaines. An inserted row with an existing primary key replaces the
 * stored row, getDomaines observes the table sorted by DomaineName, and clear empties it.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.Domaine

@Dao
interface DomaineDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Domaine>)

    /**
     * Re-emits the sorted list whenever the domaines table changes.
     */
    @Query("SELECT * FROM domaines ORDER BY DomaineName")
    fun getDomaines(): LiveData<List<Domaine>>

    /**
     * After this runs, observers of getDomaines receive an empty list.
     */
    @Query("DELETE FROM domaines")
    fun clear()
}
