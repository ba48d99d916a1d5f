/*
 * Room database with schema version 1 and two tables, keyed by RequestId and by AnnuaireId.
 * createOpenHelper builds the open callback; its delegate creates or drops those tables and stores
 * the schema identity hash in room_master_table. After a migration, the delegate also compares
 * each table's live columns with the expected ones and fails on any mismatch. The invalidation
 * tracker watches the same two tables so that observers learn of writes, and each DAO is built
 * once, on first request, and then reused.
 */
package com.brirelor.controls.db.crm.digital.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.brirelor.controls.db.crm.digital.room.dao.DGReathlGetResponseListManagerDao;
import com.brirelor.controls.db.crm.digital.room.dao.DGReathlGetResponseListManagerDao_Impl;
import com.brirelor.controls.db.crm.digital.room.dao.DGReathlGetTeamListAvailableDao;
import com.brirelor.controls.db.crm.digital.room.dao.DGReathlGetTeamListAvailableDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Supplies the open helper, invalidation tracker and DAO instances that the
 * ReathletisationDGDatabase base requests.
 */
public class ReathletisationDGDatabase_Impl extends ReathletisationDGDatabase {
    /**
     * volatile, so that a DAO published inside the synchronized block is seen fully built by
     * threads that read it on the unsynchronized fast path.
     */
    private volatile DGReathlGetResponseListManagerDao _dGReathlGetResponseListManagerDao;

    private volatile DGReathlGetTeamListAvailableDao _dGReathlGetTeamListAvailableDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings after the delegate are the identity hash and the legacy hash; on open,
        // RoomOpenHelper compares the hash stored in room_master_table with the first one and
        // throws if they differ.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Both keys are AUTOINCREMENT, so SQLite never reuses an id after deletes; the
                // INTEGER NOT NULL date, count and status columns cannot hold null, while the TEXT
                // columns can.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlGetResponseListManager` (`RequestId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RequestDateCreation` INTEGER NOT NULL, `RequestDemandeur` TEXT, `foruser` TEXT, `intervenant` TEXT, `RequestCreationComment` TEXT, `RequestDateValidation` INTEGER NOT NULL, `RequestValidationComment` TEXT, `RequestValidator` TEXT, `RequestNbDay` INTEGER NOT NULL, `RequestStatut` INTEGER NOT NULL, `RequestClotureComment` TEXT, `RequestCloturator` TEXT, `RequestDateCloture` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlGetTeamListAvailable` (`AnnuaireId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AnnuaireName` TEXT)");
                // room_master_table holds a single row with id 42; INSERT OR REPLACE keeps it at
                // one row however often this runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"41062038a5d8c53f738ed59432b0e040\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table stays and is rewritten
                // by the next createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `DGReathlGetResponseListManager`");
                _db.execSQL("DROP TABLE IF EXISTS `DGReathlGetTeamListAvailable`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds the callbacks registered on the Room builder and is null when
                // none were added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised and before user onOpen
                // callbacks run, so both see the open database.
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
                // Expected schema column by column: the boolean means NOT NULL, and the number is
                // the column's position in the primary key, 1 for the key and 0 for all others;
                // the capacity of 14 equals the column count.
                final HashMap<String, TableInfo.Column> _columnsDGReathlGetResponseListManager = new HashMap<String, TableInfo.Column>(14);
                _columnsDGReathlGetResponseListManager.put("RequestId", new TableInfo.Column("RequestId", "INTEGER", true, 1));
                _columnsDGReathlGetResponseListManager.put("RequestDateCreation", new TableInfo.Column("RequestDateCreation", "INTEGER", true, 0));
                _columnsDGReathlGetResponseListManager.put("RequestDemandeur", new TableInfo.Column("RequestDemandeur", "TEXT", false, 0));
                _columnsDGReathlGetResponseListManager.put("foruser", new TableInfo.Column("foruser", "TEXT", false, 0));
                _columnsDGReathlGetResponseListManager.put("intervenant", new TableInfo.Column("intervenant", "TEXT", false, 0));
                _columnsDGReathlGetResponseListManager.put("RequestCreationComment", new TableInfo.Column("RequestCreationComment", "TEXT", false, 0));
                _columnsDGReathlGetResponseListManager.put("RequestDateValidation", new TableInfo.Column("RequestDateValidation", "INTEGER", true, 0));
                _columnsDGReathlGetResponseListManager.put("RequestValidationComment", new TableInfo.Column("RequestValidationComment", "TEXT", false, 0));
                _columnsDGReathlGetResponseListManager.put("RequestValidator", new TableInfo.Column("RequestValidator", "TEXT", false, 0));
                _columnsDGReathlGetResponseListManager.put("RequestNbDay", new TableInfo.Column("RequestNbDay", "INTEGER", true, 0));
                _columnsDGReathlGetResponseListManager.put("RequestStatut", new TableInfo.Column("RequestStatut", "INTEGER", true, 0));
                _columnsDGReathlGetResponseListManager.put("RequestClotureComment", new TableInfo.Column("RequestClotureComment", "TEXT", false, 0));
                _columnsDGReathlGetResponseListManager.put("RequestCloturator", new TableInfo.Column("RequestCloturator", "TEXT", false, 0));
                _columnsDGReathlGetResponseListManager.put("RequestDateCloture", new TableInfo.Column("RequestDateCloture", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlGetResponseListManager = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDGReathlGetResponseListManager = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDGReathlGetResponseListManager = new TableInfo("DGReathlGetResponseListManager", _columnsDGReathlGetResponseListManager, _foreignKeysDGReathlGetResponseListManager, _indicesDGReathlGetResponseListManager);
                // TableInfo.read builds the same description from the live database, so a
                // migration that adds, drops or retypes a column, or changes its nullability,
                // makes equals false; opening then fails with both descriptions in the message.
                final TableInfo _existingDGReathlGetResponseListManager = TableInfo.read(_db, "DGReathlGetResponseListManager");
                if (! _infoDGReathlGetResponseListManager.equals(_existingDGReathlGetResponseListManager)) {
                    throw new IllegalStateException("Migration didn't properly handle DGReathlGetResponseListManager(com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity).\n"
                            + " Expected:\n" + _infoDGReathlGetResponseListManager + "\n"
                            + " Found:\n" + _existingDGReathlGetResponseListManager);
                }
                // Same check for the second table, which has two columns.
                final HashMap<String, TableInfo.Column> _columnsDGReathlGetTeamListAvailable = new HashMap<String, TableInfo.Column>(2);
                _columnsDGReathlGetTeamListAvailable.put("AnnuaireId", new TableInfo.Column("AnnuaireId", "INTEGER", true, 1));
                _columnsDGReathlGetTeamListAvailable.put("AnnuaireName", new TableInfo.Column("AnnuaireName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlGetTeamListAvailable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDGReathlGetTeamListAvailable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDGReathlGetTeamListAvailable = new TableInfo("DGReathlGetTeamListAvailable", _columnsDGReathlGetTeamListAvailable, _foreignKeysDGReathlGetTeamListAvailable, _indicesDGReathlGetTeamListAvailable);
                final TableInfo _existingDGReathlGetTeamListAvailable = TableInfo.read(_db, "DGReathlGetTeamListAvailable");
                if (! _infoDGReathlGetTeamListAvailable.equals(_existingDGReathlGetTeamListAvailable)) {
                    throw new IllegalStateException("Migration didn't properly handle DGReathlGetTeamListAvailable(com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity).\n"
                            + " Expected:\n" + _infoDGReathlGetTeamListAvailable + "\n"
                            + " Found:\n" + _existingDGReathlGetTeamListAvailable);
                }
            }
        }, "41062038a5d8c53f738ed59432b0e040", "95678ff4d1dab38dc9a63b2cfd6ecb8d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the Room configuration picks the SQLite implementation; this method
        // only passes it the name and the callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Writes to the tables named here notify observers; a new entity table must be listed here
        // for queries on it to refresh.
        return new InvalidationTracker(this, "DGReathlGetResponseListManager","DGReathlGetTeamListAvailable");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because clearing and vacuuming block on disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE rather than DROP keeps the schema and room_master_table, so the next open
            // still passes the identity check; AUTOINCREMENT counters also remain, so new ids
            // continue after the old highest.
            _db.execSQL("DELETE FROM `DGReathlGetResponseListManager`");
            _db.execSQL("DELETE FROM `DGReathlGetTeamListAvailable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run in finally after the transaction ends, even when a
            // delete threw; VACUUM cannot run inside a transaction, so it is skipped while an
            // outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DGReathlGetResponseListManagerDao dgReathlGetResponseListManagerDao() {
        // Double-checked locking: the unsynchronized read returns the cached DAO cheaply, and the
        // second null check inside the lock stops two threads from each building one.
        if (_dGReathlGetResponseListManagerDao != null) {
            return _dGReathlGetResponseListManagerDao;
        } else {
            synchronized(this) {
                if(_dGReathlGetResponseListManagerDao == null) {
                    _dGReathlGetResponseListManagerDao = new DGReathlGetResponseListManagerDao_Impl(this);
                }
                return _dGReathlGetResponseListManagerDao;
            }
        }
    }

    @Override
    public DGReathlGetTeamListAvailableDao dgReathlGetTeamListAvailableDao() {
        // Same once-only construction as the response-list DAO above.
        if (_dGReathlGetTeamListAvailableDao != null) {
            return _dGReathlGetTeamListAvailableDao;
        } else {
            synchronized(this) {
                if(_dGReathlGetTeamListAvailableDao == null) {
                    _dGReathlGetTeamListAvailableDao = new DGReathlGetTeamListAvailableDao_Impl(this);
                }
                return _dGReathlGetTeamListAvailableDao;
            }
        }
    }
}
