/*
 * Room DAO over company_bt: it reads every row either once as a list or as LiveData that Room
 * re-queries whenever the table changes, bulk-inserts with replace-on-conflict, and clear deletes
 * all rows.
 */
package com.brirelor.controls.db.crm.companyIntervention.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT

@Dao
interface CompanyBTDAO {


    @Query("SELECT * FROM company_bt")
    fun getListCompanies(): List<CompanyBT>


    @Query("SELECT * FROM company_bt")
    fun liveDataGetListCompanies(): LiveData<List<CompanyBT>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<CompanyBT>)

    @Query("DELETE FROM company_bt")
    fun clear()
}
