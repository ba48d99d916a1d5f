/*
 * Saves, lists and empties the user dispo list table.
 */
package com.brirelor.controls.db.crm.profile.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity

@Dao
interface DGReathlGetDispoListUserDao {
    /**
     * A new row whose primary key collides with a stored one replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<DGReathlGetDispoListUserEntity>)

    /**
     * Returns the highest ResaId first, so a row with ResaId 12 comes before one with ResaId 7.
     */
    @Query("SELECT * FROM DGReathlGetDispoListUser ORDER BY ResaId DESC")
    fun getDispos(): List<DGReathlGetDispoListUserEntity>

    @Query("DELETE FROM DGReathlGetDispoListUser")
    fun clear()
}
