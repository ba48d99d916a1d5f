/*
 * Room database holding the company_bt and company_actions tables; getInstance builds one
 * process-wide instance on its first call and reuses it, and callers reach both DAOs through it.
 */
package com.brirelor.controls.db.crm.companyIntervention.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import com.brirelor.controls.db.crm.companyIntervention.dao.CompanyActionsDAO
import com.brirelor.controls.db.crm.companyIntervention.dao.CompanyBTDAO
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction

@Database(
    entities = [CompanyBT::class,CompanyInterventionAction::class],
    version = CompanyInterventionDatabase.DB_VERSION,
    exportSchema = false
)
abstract class CompanyInterventionDatabase: RoomDatabase() {

    companion object {

        const val DB_NAME = "company_intevention_db"
        /**
         * Because of fallbackToDestructiveMigration, raising this without a migration drops and
         * recreates the tables, and all stored rows are lost.
         */
        const val DB_VERSION = 1

        var mInstance: CompanyInterventionDatabase? = null

        @Synchronized
        fun getInstance(context: Context): CompanyInterventionDatabase {
            if (mInstance == null)
                mInstance = Room.databaseBuilder(
                    context,
                    CompanyInterventionDatabase::class.java,
                    DB_NAME
                ).allowMainThreadQueries().fallbackToDestructiveMigration()
                    .build()

            return mInstance!!
        }
    }

    abstract val companyBTDAO: CompanyBTDAO

    abstract val companyActionsDAO: CompanyActionsDAO
}
