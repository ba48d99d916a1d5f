/*
 * Room DAO over company_actions: getActions returns the rows of one PGroupeId sorted by
 * ActionTitle, insert writes a batch in which rows with a clashing key replace the stored ones,
 * and clear empties the table.
 */
package com.brirelor.controls.db.crm.companyIntervention.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction

@Dao
interface CompanyActionsDAO {

    @Query("SELECT * FROM company_actions WHERE PGroupeId=:pgroupId ORDER BY ActionTitle")
    fun getActions(pgroupId: Long): List<CompanyInterventionAction>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<CompanyInterventionAction>)


    @Query("DELETE FROM company_actions")
    fun clear()
}
