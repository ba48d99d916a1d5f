/*
 * Loads structure items together with the projects sharing their ClientId, either observed as
 * LiveData or read once for one client.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.StructureWithProjects

@Dao
interface StructureProjectsDAO {

    @Query("SELECT * FROM structure_item")
    fun liveDataStructureProjects(): LiveData<List<StructureWithProjects>>

    /**
     * With the default 0, only items stored with ClientId 0 match.
     */
    @Query("SELECT * FROM structure_item WHERE ClientId=:clientId ORDER BY StructItemName")
    fun getStructureProjects(clientId:Long=0): List<StructureWithProjects>
}
