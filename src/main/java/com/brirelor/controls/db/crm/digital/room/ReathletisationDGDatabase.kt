/*
 * Provides one shared Room database that holds the manager response list and available team list
 * tables. getInstance creates it on first use and reuses it afterwards. Callers get the instance
 * first and reach the tables only through the two abstract DAO getters, which Room implements.
 */
package com.brirelor.controls.db.crm.digital.room

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import com.brirelor.controls.db.crm.digital.room.dao.DGReathlGetResponseListManagerDao
import com.brirelor.controls.db.crm.digital.room.dao.DGReathlGetTeamListAvailableDao
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity

@Database(
    entities = [DGReathlGetResponseListManagerEntity::class,
        DGReathlGetTeamListAvailableEntity::class],
    version = ReathletisationDGDatabase.VERSION,
    exportSchema = false
)
abstract class ReathletisationDGDatabase : RoomDatabase() {

    abstract fun dgReathlGetResponseListManagerDao(): DGReathlGetResponseListManagerDao
    abstract fun dgReathlGetTeamListAvailableDao(): DGReathlGetTeamListAvailableDao

    companion object {
        /**
         * Cached instance. It is null until the first getInstance call, then kept for the life of
         * the process.
         */
        private var db: ReathletisationDGDatabase? = null
        const val VERSION = 1
        const val NAME = "reathletisation_digitalgroup"

        /**
         * Synchronized on the companion, so concurrent first calls build only one database, and
         * applicationContext keeps no Activity alive. Queries may run on the main thread. If the
         * version is raised without a migration, Room drops and recreates the tables, losing
         * stored rows.
         */
        @Synchronized
        fun getInstance(context: Context): ReathletisationDGDatabase {
            if (db == null) {
                db = Room.databaseBuilder(
                    context.applicationContext,
                    ReathletisationDGDatabase::class.java,
                    NAME
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            return db!!
        }
    }
}
