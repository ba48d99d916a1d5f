/*
 * Room access to the cached sub-domaines. An inserted row with an existing primary key replaces
 * the stored row, getSubDomaines observes the whole table sorted by SousDomaineName, and clear
 * empties it.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.SubDomaine

@Dao
interface SubDomaineDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<SubDomaine>)

    /**
     * Every sub-domaine, whatever its domaine; re-emitted whenever the subdomaines table changes.
     */
    @Query("SELECT * FROM subdomaines ORDER BY SousDomaineName")
    fun getSubDomaines(): LiveData<List<SubDomaine>>

    /**
     * Removes every sub-domaine, so observers of getSubDomaines receive an empty list.
     */
    @Query("DELETE FROM subdomaines")
    fun clear()
}
