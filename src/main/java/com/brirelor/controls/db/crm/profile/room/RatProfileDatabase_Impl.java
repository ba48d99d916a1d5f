/*
 * Implements RatProfileDatabase on Room for three tables: DGReathlGetDispoListUser,
 * DGReathlIntervenantList and DGReathlGetResponseListUser. createOpenHelper wires a RoomOpenHelper
 * delegate that creates the tables and stores the schema hash. The same delegate forwards create
 * and open events to registered callbacks and, after migrations, checks that each table's columns
 * match the expected layout. The invalidation tracker watches the same three tables, and
 * clearAllTables empties them in one transaction. Each DAO is built on first request and then
 * reused for the life of this database instance.
 */
package com.brirelor.controls.db.crm.profile.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.brirelor.controls.db.crm.profile.room.dao.DGReathlGetDispoListUserDao;
import com.brirelor.controls.db.crm.profile.room.dao.DGReathlGetDispoListUserDao_Impl;
import com.brirelor.controls.db.crm.profile.room.dao.DGReathlGetResponseListUserDao;
import com.brirelor.controls.db.crm.profile.room.dao.DGReathlGetResponseListUserDao_Impl;
import com.brirelor.controls.db.crm.profile.room.dao.DGReathlIntervenantListDao;
import com.brirelor.controls.db.crm.profile.room.dao.DGReathlIntervenantListDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Each DAO getter returns the same object on every call, and each DAO is constructed with this
 * database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class RatProfileDatabase_Impl extends RatProfileDatabase {
    // volatile lets the unsynchronized null check in the getter see a fully constructed DAO once
    // another thread has published it.
    private volatile DGReathlGetDispoListUserDao _dGReathlGetDispoListUserDao;

    private volatile DGReathlIntervenantListDao _dGReathlIntervenantListDao;

    private volatile DGReathlGetResponseListUserDao _dGReathlGetResponseListUserDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; when an existing database opens, RoomOpenHelper compares the first
        // hash string with the one stored in room_master_table, and a mismatch stops the open with
        // an exception.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types, nullability and primary keys here must match the TableInfo built
                // in validateMigration, or opening after a migration fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlGetDispoListUser` (`DispoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DispoDay` INTEGER NOT NULL, `DispoBeginHour` INTEGER NOT NULL, `DispoBeginMinute` INTEGER NOT NULL, `DispoEndHour` INTEGER NOT NULL, `DispoEndMinute` INTEGER NOT NULL, `DispoNb` INTEGER NOT NULL, `intervenantid` INTEGER NOT NULL, `ResaId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlIntervenantList` (`AnnuaireId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AnnuaireName` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlGetResponseListUser` (`RequestId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RequestDateCreation` INTEGER NOT NULL, `RequestDemandeur` TEXT, `foruser` TEXT, `intervenant` TEXT, `RequestCreationComment` TEXT, `RequestDateValidation` INTEGER NOT NULL, `RequestValidationComment` TEXT, `RequestValidator` TEXT, `RequestNbDay` INTEGER NOT NULL, `RequestStatut` INTEGER NOT NULL, `RequestClotureComment` TEXT, `RequestCloturator` TEXT, `RequestDateCloture` INTEGER NOT NULL)");
                // room_master_table holds one row at a fixed id; INSERT OR REPLACE overwrites it,
                // so running creation again still leaves a single row holding the current hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ec70691256105241947adc7f65c88f67\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped; room_master_table stays and its row is
                // rewritten by the next createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `DGReathlGetDispoListUser`");
                _db.execSQL("DROP TABLE IF EXISTS `DGReathlIntervenantList`");
                _db.execSQL("DROP TABLE IF EXISTS `DGReathlGetResponseListUser`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds the callbacks added when the database was built and is null
                // when none were added, hence the check; the indexed loop calls them in
                // registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised and before the callbacks run,
                // so both work with the connection that has just opened.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Each Column gives name, SQL type, NOT NULL flag and primary-key position: 1
                // marks the first primary-key column and 0 a column outside the key. The capacity
                // 9 equals this table's column count.
                final HashMap<String, TableInfo.Column> _columnsDGReathlGetDispoListUser = new HashMap<String, TableInfo.Column>(9);
                _columnsDGReathlGetDispoListUser.put("DispoId", new TableInfo.Column("DispoId", "INTEGER", true, 1));
                _columnsDGReathlGetDispoListUser.put("DispoDay", new TableInfo.Column("DispoDay", "INTEGER", true, 0));
                _columnsDGReathlGetDispoListUser.put("DispoBeginHour", new TableInfo.Column("DispoBeginHour", "INTEGER", true, 0));
                _columnsDGReathlGetDispoListUser.put("DispoBeginMinute", new TableInfo.Column("DispoBeginMinute", "INTEGER", true, 0));
                _columnsDGReathlGetDispoListUser.put("DispoEndHour", new TableInfo.Column("DispoEndHour", "INTEGER", true, 0));
                _columnsDGReathlGetDispoListUser.put("DispoEndMinute", new TableInfo.Column("DispoEndMinute", "INTEGER", true, 0));
                _columnsDGReathlGetDispoListUser.put("DispoNb", new TableInfo.Column("DispoNb", "INTEGER", true, 0));
                _columnsDGReathlGetDispoListUser.put("intervenantid", new TableInfo.Column("intervenantid", "INTEGER", true, 0));
                _columnsDGReathlGetDispoListUser.put("ResaId", new TableInfo.Column("ResaId", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlGetDispoListUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDGReathlGetDispoListUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDGReathlGetDispoListUser = new TableInfo("DGReathlGetDispoListUser", _columnsDGReathlGetDispoListUser, _foreignKeysDGReathlGetDispoListUser, _indicesDGReathlGetDispoListUser);
                // TableInfo.read loads the columns, foreign keys and indices the table actually
                // has; equals compares them with the expected set, so a missing column, a changed
                // type or changed nullability all fail.
                final TableInfo _existingDGReathlGetDispoListUser = TableInfo.read(_db, "DGReathlGetDispoListUser");
                if (!_infoDGReathlGetDispoListUser.equals(_existingDGReathlGetDispoListUser)) {
                    throw new IllegalStateException("Migration didn't properly handle DGReathlGetDispoListUser(com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity).\n"
                            + " Expected:\n" + _infoDGReathlGetDispoListUser + "\n"
                            + " Found:\n" + _existingDGReathlGetDispoListUser);
                }
                final HashMap<String, TableInfo.Column> _columnsDGReathlIntervenantList = new HashMap<String, TableInfo.Column>(2);
                _columnsDGReathlIntervenantList.put("AnnuaireId", new TableInfo.Column("AnnuaireId", "INTEGER", true, 1));
                _columnsDGReathlIntervenantList.put("AnnuaireName", new TableInfo.Column("AnnuaireName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlIntervenantList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDGReathlIntervenantList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDGReathlIntervenantList = new TableInfo("DGReathlIntervenantList", _columnsDGReathlIntervenantList, _foreignKeysDGReathlIntervenantList, _indicesDGReathlIntervenantList);
                final TableInfo _existingDGReathlIntervenantList = TableInfo.read(_db, "DGReathlIntervenantList");
                // For example, a migration that left AnnuaireName as INTEGER fails here, and the
                // message prints both the expected and the found layout.
                if (!_infoDGReathlIntervenantList.equals(_existingDGReathlIntervenantList)) {
                    throw new IllegalStateException("Migration didn't properly handle DGReathlIntervenantList(com.brirelor.controls.db.crm.profile.room.entity.DGReathlIntervenantListEntity).\n"
                            + " Expected:\n" + _infoDGReathlIntervenantList + "\n"
                            + " Found:\n" + _existingDGReathlIntervenantList);
                }
                // Six INTEGER columns are NOT NULL and the eight TEXT columns accept null,
                // matching the CREATE statement for this table.
                final HashMap<String, TableInfo.Column> _columnsDGReathlGetResponseListUser = new HashMap<String, TableInfo.Column>(14);
                _columnsDGReathlGetResponseListUser.put("RequestId", new TableInfo.Column("RequestId", "INTEGER", true, 1));
                _columnsDGReathlGetResponseListUser.put("RequestDateCreation", new TableInfo.Column("RequestDateCreation", "INTEGER", true, 0));
                _columnsDGReathlGetResponseListUser.put("RequestDemandeur", new TableInfo.Column("RequestDemandeur", "TEXT", false, 0));
                _columnsDGReathlGetResponseListUser.put("foruser", new TableInfo.Column("foruser", "TEXT", false, 0));
                _columnsDGReathlGetResponseListUser.put("intervenant", new TableInfo.Column("intervenant", "TEXT", false, 0));
                _columnsDGReathlGetResponseListUser.put("RequestCreationComment", new TableInfo.Column("RequestCreationComment", "TEXT", false, 0));
                _columnsDGReathlGetResponseListUser.put("RequestDateValidation", new TableInfo.Column("RequestDateValidation", "INTEGER", true, 0));
                _columnsDGReathlGetResponseListUser.put("RequestValidationComment", new TableInfo.Column("RequestValidationComment", "TEXT", false, 0));
                _columnsDGReathlGetResponseListUser.put("RequestValidator", new TableInfo.Column("RequestValidator", "TEXT", false, 0));
                _columnsDGReathlGetResponseListUser.put("RequestNbDay", new TableInfo.Column("RequestNbDay", "INTEGER", true, 0));
                _columnsDGReathlGetResponseListUser.put("RequestStatut", new TableInfo.Column("RequestStatut", "INTEGER", true, 0));
                _columnsDGReathlGetResponseListUser.put("RequestClotureComment", new TableInfo.Column("RequestClotureComment", "TEXT", false, 0));
                _columnsDGReathlGetResponseListUser.put("RequestCloturator", new TableInfo.Column("RequestCloturator", "TEXT", false, 0));
                _columnsDGReathlGetResponseListUser.put("RequestDateCloture", new TableInfo.Column("RequestDateCloture", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlGetResponseListUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDGReathlGetResponseListUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDGReathlGetResponseListUser = new TableInfo("DGReathlGetResponseListUser", _columnsDGReathlGetResponseListUser, _foreignKeysDGReathlGetResponseListUser, _indicesDGReathlGetResponseListUser);
                final TableInfo _existingDGReathlGetResponseListUser = TableInfo.read(_db, "DGReathlGetResponseListUser");
                if (!_infoDGReathlGetResponseListUser.equals(_existingDGReathlGetResponseListUser)) {
                    throw new IllegalStateException("Migration didn't properly handle DGReathlGetResponseListUser(com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetResponseListUserEntity).\n"
                            + " Expected:\n" + _infoDGReathlGetResponseListUser + "\n"
                            + " Found:\n" + _existingDGReathlGetResponseListUser);
                }
            }
        }, "ec70691256105241947adc7f65c88f67", "e52bd702db911e80787fefe7f16451bd");
        // The database file name comes from the configuration, and a null name gives an in-memory
        // database; the configured factory builds the actual SQLite helper around the callback
        // above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the created tables exactly, because observers registered through
        // this tracker are notified only for writes to the listed tables.
        return new InvalidationTracker(this, "DGReathlGetDispoListUser","DGReathlIntervenantList","DGReathlGetResponseListUser");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through RoomDatabase's beginTransaction keeps the invalidation tracker in step
            // with the three DELETEs, which are committed together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DGReathlGetDispoListUser`");
            _db.execSQL("DELETE FROM `DGReathlIntervenantList`");
            _db.execSQL("DELETE FROM `DGReathlGetResponseListUser`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint first folds the write-ahead log back into the main file, so the
            // VACUUM that follows can shrink the file after the deletes.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction: if the caller had an outer transaction open,
            // endTransaction only closed the nested one, inTransaction stays true and the VACUUM
            // is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DGReathlGetDispoListUserDao dgReathlGetDispoListUserDao() {
        // Double-checked locking: the common path returns the cached DAO without locking, and only
        // early callers synchronize on this instance; the second null check ensures a single Impl
        // is created even when two threads race here.
        if (_dGReathlGetDispoListUserDao != null) {
            return _dGReathlGetDispoListUserDao;
        } else {
            synchronized(this) {
                if(_dGReathlGetDispoListUserDao == null) {
                    _dGReathlGetDispoListUserDao = new DGReathlGetDispoListUserDao_Impl(this);
                }
                return _dGReathlGetDispoListUserDao;
            }
        }
    }

    @Override
    public DGReathlIntervenantListDao dgReathlIntervenantListDao() {
        // Same pattern; the lock is the database object, shared with the other two getters, so the
        // first creation of one DAO briefly blocks the first creation of the others.
        if (_dGReathlIntervenantListDao != null) {
            return _dGReathlIntervenantListDao;
        } else {
            synchronized(this) {
                if(_dGReathlIntervenantListDao == null) {
                    _dGReathlIntervenantListDao = new DGReathlIntervenantListDao_Impl(this);
                }
                return _dGReathlIntervenantListDao;
            }
        }
    }

    @Override
    public DGReathlGetResponseListUserDao dgReathlGetResponseListUserDao() {
        // Same pattern again; once published, this DAO is returned for every later call on this
        // database instance.
        if (_dGReathlGetResponseListUserDao != null) {
            return _dGReathlGetResponseListUserDao;
        } else {
            synchronized(this) {
                if(_dGReathlGetResponseListUserDao == null) {
                    _dGReathlGetResponseListUserDao = new DGReathlGetResponseListUserDao_Impl(this);
                }
                return _dGReathlGetResponseListUserDao;
            }
        }
    }
}
