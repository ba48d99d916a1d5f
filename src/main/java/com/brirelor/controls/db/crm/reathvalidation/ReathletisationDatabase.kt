/*
 * Defines a Room database with validator and history response-list tables and gives out one shared
 * instance per process. Callers get it through getInstance, then use one of the two DAOs.
 */
package com.brirelor.controls.db.crm.reathvalidation

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import com.brirelor.controls.db.crm.reathvalidation.dao.DGReathlGetResponseListHistoryDao
import com.brirelor.controls.db.crm.reathvalidation.dao.DGReathlGetResponseListValidatorDao
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListHistoryEntity
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity

@Database(entities = [DGReathlGetResponseListValidatorEntity::class, DGReathlGetResponseListHistoryEntity::class], version = ReathletisationDatabase.VERSION, exportSchema = false)
abstract class ReathletisationDatabase : RoomDatabase() {

    abstract fun responseListValidatorDao(): DGReathlGetResponseListValidatorDao

    abstract fun dgReathlGetResponseListHistoryDao(): DGReathlGetResponseListHistoryDao

    companion object {
        private var db: ReathletisationDatabase? = null
        /**
         * A change to this number with no migration wipes and recreates both tables, because of
         * fallbackToDestructiveMigration.
         */
        const val VERSION: Int = 1
        const val NAME: String = "reathletisation"

        /**
         * Synchronized so concurrent first calls cannot each build a separate database.
         */
        @Synchronized
        fun getInstance(context: Context): ReathletisationDatabase {
            if (db == null)
                // The application context avoids holding an Activity. Main-thread queries are
                // allowed, so DAO calls need no background thread.
                db = Room.databaseBuilder(context.applicationContext, ReathletisationDatabase::class.java, NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()

            return db!!
        }
    }
}
