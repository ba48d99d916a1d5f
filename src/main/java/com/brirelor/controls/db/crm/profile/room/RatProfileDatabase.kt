/*
 * Provides one shared Room database for the user dispo list, intervenant list and user response
 * list tables. It is built on the first getInstance call and reused afterwards. Callers reach each
 * table only through the matching abstract DAO getter, which Room generates.
 */
package com.brirelor.controls.db.crm.profile.room

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import com.brirelor.controls.db.crm.profile.room.dao.DGReathlGetDispoListUserDao
import com.brirelor.controls.db.crm.profile.room.dao.DGReathlGetResponseListUserDao
import com.brirelor.controls.db.crm.profile.room.dao.DGReathlIntervenantListDao
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetResponseListUserEntity
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlIntervenantListEntity

/**
 * With exportSchema false, no schema JSON is written at build time. The version is 1 and no
 * migrations are given, so raising VERSION makes Room wipe and recreate these three tables.
 */
@Database(
    entities = [DGReathlGetDispoListUserEntity::class,
        DGReathlIntervenantListEntity::class,
        DGReathlGetResponseListUserEntity::class],
    version = RatProfileDatabase.VERSION,
    exportSchema = false
)
abstract class RatProfileDatabase : RoomDatabase() {
    abstract fun dgReathlGetDispoListUserDao(): DGReathlGetDispoListUserDao

    abstract fun dgReathlIntervenantListDao(): DGReathlIntervenantListDao

    abstract fun dgReathlGetResponseListUserDao(): DGReathlGetResponseListUserDao

    companion object {
        /**
         * Null until getInstance first runs. After that, the same object is returned to every
         * caller.
         */
        private var db: RatProfileDatabase? = null
        const val VERSION = 1
        const val NAME = "rat_profile"

        /**
         * The lock makes the null check and the build a single step, so concurrent first calls
         * cannot create two databases on the same file. Using applicationContext avoids keeping a
         * short-lived context alive.
         */
        @Synchronized
        fun getInstance(context: Context): RatProfileDatabase {
            if (db == null) {
                db = Room.databaseBuilder(
                    context.applicationContext,
                    RatProfileDatabase::class.java,
                    NAME
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            // Not null here, because either it was already set or the branch above just assigned
            // it while holding the lock.
            return db!!
        }
    }
}
