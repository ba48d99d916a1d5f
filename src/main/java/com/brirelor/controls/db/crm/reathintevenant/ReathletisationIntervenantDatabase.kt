/*
 * Defines a Room database with three tables (calendar, meeting-list and response-list entities)
 * and gives out one shared instance per process. Callers get the database through getInstance and
 * then use one of its three DAOs to read, insert into or clear a table.
 */
package com.brirelor.controls.db.crm.reathintevenant

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import com.brirelor.controls.db.crm.reathintevenant.dao.DGReathlGetCalendarForIntervenantDao
import com.brirelor.controls.db.crm.reathintevenant.dao.DGReathlGetMeetingListIntervenantDao
import com.brirelor.controls.db.crm.reathintevenant.dao.DGReathlGetResponseListIntervenantDao
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity

@Database(entities = [DGReathlGetCalendarForIntervenantEntity::class, DGReathlGetMeetingListIntervenantEntity::class, DGReathlGetResponseListIntervenantEntity::class], version = ReathletisationIntervenantDatabase.VERSION, exportSchema = false)
abstract class ReathletisationIntervenantDatabase : RoomDatabase() {

    abstract fun getDgReathlGetCalendarForIntervenantDao(): DGReathlGetCalendarForIntervenantDao

    abstract fun getDgReathlGetMeetingListIntervenantDao(): DGReathlGetMeetingListIntervenantDao

    abstract fun getDgReathlGetResponseListIntervenantDao(): DGReathlGetResponseListIntervenantDao

    companion object {
        /**
         * Cached instance. It is null until the first getInstance call builds it, and every later
         * call reuses it.
         */
        private var db: ReathletisationIntervenantDatabase? = null
        /**
         * When this number changes and no migration is supplied, fallbackToDestructiveMigration
         * drops and recreates the tables, so all stored rows are lost.
         */
        const val VERSION: Int = 2
        const val NAME: String = "reathletisation_intervenant"

        /**
         * The lock stops two threads from both seeing null and each building its own database.
         */
        @Synchronized
        fun getInstance(context: Context): ReathletisationIntervenantDatabase {
            if (db == null)
                // The application context keeps the singleton from holding an Activity.
                // allowMainThreadQueries lets the DAO calls run on the UI thread without Room
                // throwing.
                db = Room.databaseBuilder(context.applicationContext, ReathletisationIntervenantDatabase::class.java, NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()

            return db!!
        }
    }
}
