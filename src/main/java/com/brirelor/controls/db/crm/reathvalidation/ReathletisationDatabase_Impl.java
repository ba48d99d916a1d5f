/*
 * Builds the SQLite layer for a two-table Room database. createOpenHelper wraps a RoomOpenHelper
 * whose delegate creates, drops and checks the DGReathlGetResponseListValidator and
 * DGReathlGetResponseListHistory tables, and then hands that callback to the configured helper
 * factory. When the database opens, the delegate stores it and starts the invalidation tracker,
 * which watches the same two tables named in createInvalidationTracker. clearAllTables empties
 * both tables in one transaction and then compacts the file. Each DAO accessor lazily builds one
 * DAO and passes it this database, so its queries and transactions run on the shared connection.
 */
package com.brirelor.controls.db.crm.reathvalidation;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.brirelor.controls.db.crm.reathvalidation.dao.DGReathlGetResponseListHistoryDao;
import com.brirelor.controls.db.crm.reathvalidation.dao.DGReathlGetResponseListHistoryDao_Impl;
import com.brirelor.controls.db.crm.reathvalidation.dao.DGReathlGetResponseListValidatorDao;
import com.brirelor.controls.db.crm.reathvalidation.dao.DGReathlGetResponseListValidatorDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database whose schema is version 1, the number passed to the delegate; any table or
 * column change here must also change the create statements and the checks in validateMigration,
 * or opening an upgraded file fails.
 */
@SuppressWarnings("unchecked")
public class ReathletisationDatabase_Impl extends ReathletisationDatabase {
  /**
   * Volatile so the unlocked read in responseListValidatorDao sees a fully built DAO that another
   * thread published inside the synchronized block.
   */
  private volatile DGReathlGetResponseListValidatorDao _dGReathlGetResponseListValidatorDao;

  /**
   * Lazily built history DAO, published the same way as the validator DAO above.
   */
  private volatile DGReathlGetResponseListHistoryDao _dGReathlGetResponseListHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings passed after the delegate are compared by RoomOpenHelper with the value
    // stored in room_master_table, so a schema mismatch is detected on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Table column types must match the TableInfo entries in validateMigration exactly;
        // INTEGER NOT NULL columns map to primitive fields, and TEXT columns allow null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlGetResponseListValidator` (`RequestId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RequestDateCreation` INTEGER NOT NULL, `RequestDemandeur` TEXT, `foruser` TEXT, `intervenant` TEXT, `RequestCreationComment` TEXT, `RequestDateValidation` INTEGER NOT NULL, `RequestValidationComment` TEXT, `RequestValidator` TEXT, `RequestNbDay` INTEGER NOT NULL, `RequestStatut` INTEGER NOT NULL, `RequestClotureComment` TEXT, `RequestCloturator` TEXT, `RequestDateCloture` INTEGER NOT NULL, `RequestIntervenantId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlGetResponseListHistory` (`RequestId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RequestDateCreation` INTEGER NOT NULL, `RequestDateCloture` INTEGER NOT NULL, `RequestForId` INTEGER NOT NULL, `nb` INTEGER NOT NULL, `nbasbcence` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key keeps a single master row, so running create
        // again overwrites the stored hash rather than adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b504748ffeaf24112379e8a76c5c7a84\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped, and room_master_table is kept.
        _db.execSQL("DROP TABLE IF EXISTS `DGReathlGetResponseListValidator`");
        _db.execSQL("DROP TABLE IF EXISTS `DGReathlGetResponseListHistory`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, and user callbacks run last, so they
        // see a database that is already tracked.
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
        // Each Column is built from name, SQL type, not-null flag and primary-key position, where
        // 1 marks the sole key column and 0 marks a column outside the key; the map holds 15
        // entries to match the 15 created columns.
        final HashMap<String, TableInfo.Column> _columnsDGReathlGetResponseListValidator = new HashMap<String, TableInfo.Column>(15);
        _columnsDGReathlGetResponseListValidator.put("RequestId", new TableInfo.Column("RequestId", "INTEGER", true, 1));
        _columnsDGReathlGetResponseListValidator.put("RequestDateCreation", new TableInfo.Column("RequestDateCreation", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestDemandeur", new TableInfo.Column("RequestDemandeur", "TEXT", false, 0));
        _columnsDGReathlGetResponseListValidator.put("foruser", new TableInfo.Column("foruser", "TEXT", false, 0));
        _columnsDGReathlGetResponseListValidator.put("intervenant", new TableInfo.Column("intervenant", "TEXT", false, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestCreationComment", new TableInfo.Column("RequestCreationComment", "TEXT", false, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestDateValidation", new TableInfo.Column("RequestDateValidation", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestValidationComment", new TableInfo.Column("RequestValidationComment", "TEXT", false, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestValidator", new TableInfo.Column("RequestValidator", "TEXT", false, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestNbDay", new TableInfo.Column("RequestNbDay", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestStatut", new TableInfo.Column("RequestStatut", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestClotureComment", new TableInfo.Column("RequestClotureComment", "TEXT", false, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestCloturator", new TableInfo.Column("RequestCloturator", "TEXT", false, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestDateCloture", new TableInfo.Column("RequestDateCloture", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListValidator.put("RequestIntervenantId", new TableInfo.Column("RequestIntervenantId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlGetResponseListValidator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDGReathlGetResponseListValidator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDGReathlGetResponseListValidator = new TableInfo("DGReathlGetResponseListValidator", _columnsDGReathlGetResponseListValidator, _foreignKeysDGReathlGetResponseListValidator, _indicesDGReathlGetResponseListValidator);
        final TableInfo _existingDGReathlGetResponseListValidator = TableInfo.read(_db, "DGReathlGetResponseListValidator");
        // The comparison covers columns, foreign keys and indices; any difference, such as a
        // missing column or a changed NOT NULL, aborts the open with both the expected and the
        // found layout in the message.
        if (! _infoDGReathlGetResponseListValidator.equals(_existingDGReathlGetResponseListValidator)) {
          throw new IllegalStateException("Migration didn't properly handle DGReathlGetResponseListValidator(com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity).\n"
                  + " Expected:\n" + _infoDGReathlGetResponseListValidator + "\n"
                  + " Found:\n" + _existingDGReathlGetResponseListValidator);
        }
        // History table check: 6 columns, with RequestId as primary key, and no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsDGReathlGetResponseListHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsDGReathlGetResponseListHistory.put("RequestId", new TableInfo.Column("RequestId", "INTEGER", true, 1));
        _columnsDGReathlGetResponseListHistory.put("RequestDateCreation", new TableInfo.Column("RequestDateCreation", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListHistory.put("RequestDateCloture", new TableInfo.Column("RequestDateCloture", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListHistory.put("RequestForId", new TableInfo.Column("RequestForId", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListHistory.put("nb", new TableInfo.Column("nb", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListHistory.put("nbasbcence", new TableInfo.Column("nbasbcence", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlGetResponseListHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDGReathlGetResponseListHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDGReathlGetResponseListHistory = new TableInfo("DGReathlGetResponseListHistory", _columnsDGReathlGetResponseListHistory, _foreignKeysDGReathlGetResponseListHistory, _indicesDGReathlGetResponseListHistory);
        final TableInfo _existingDGReathlGetResponseListHistory = TableInfo.read(_db, "DGReathlGetResponseListHistory");
        if (! _infoDGReathlGetResponseListHistory.equals(_existingDGReathlGetResponseListHistory)) {
          throw new IllegalStateException("Migration didn't properly handle DGReathlGetResponseListHistory(com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListHistoryEntity).\n"
                  + " Expected:\n" + _infoDGReathlGetResponseListHistory + "\n"
                  + " Found:\n" + _existingDGReathlGetResponseListHistory);
        }
      }
    }, "b504748ffeaf24112379e8a76c5c7a84", "7eb1b49c348fb84f1c20807282467929");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the concrete helper; this method only supplies
    // the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Table names here must match the created tables, because writes to any other name are not
    // reported to observers.
    return new InvalidationTracker(this, "DGReathlGetResponseListValidator","DGReathlGetResponseListHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, the checkpoint and VACUUM all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DGReathlGetResponseListValidator`");
      _db.execSQL("DELETE FROM `DGReathlGetResponseListHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally, so they run even when a delete throws; the checkpoint moves
      // write-ahead log pages into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DGReathlGetResponseListValidatorDao responseListValidatorDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads from each building an instance.
    if (_dGReathlGetResponseListValidatorDao != null) {
      return _dGReathlGetResponseListValidatorDao;
    } else {
      synchronized(this) {
        if(_dGReathlGetResponseListValidatorDao == null) {
          _dGReathlGetResponseListValidatorDao = new DGReathlGetResponseListValidatorDao_Impl(this);
        }
        return _dGReathlGetResponseListValidatorDao;
      }
    }
  }

  @Override
  public DGReathlGetResponseListHistoryDao dgReathlGetResponseListHistoryDao() {
    // Same double-checked creation as the validator DAO, giving one history DAO per database
    // instance.
    if (_dGReathlGetResponseListHistoryDao != null) {
      return _dGReathlGetResponseListHistoryDao;
    } else {
      synchronized(this) {
        if(_dGReathlGetResponseListHistoryDao == null) {
          _dGReathlGetResponseListHistoryDao = new DGReathlGetResponseListHistoryDao_Impl(this);
        }
        return _dGReathlGetResponseListHistoryDao;
      }
    }
  }
}
