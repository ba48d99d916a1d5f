/*
 * Backs a Room database of three tables, one per DAO, with no foreign keys or indices between
 * them. createOpenHelper sets up a RoomOpenHelper delegate whose create, drop, validate and open
 * hooks run as SQLite opens the file; onOpen stores the handle and starts the invalidation tracker
 * before any registered callbacks run. The tracker watches the same three table names,
 * clearAllTables empties them in one transaction, and each DAO getter builds its implementation on
 * first use and returns that instance afterwards. Table names, column lists and the identity hash
 * must stay in step across createAllTables, validateMigration, createInvalidationTracker and
 * clearAllTables.
 */
package com.brirelor.controls.db.crm.reathintevenant;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.brirelor.controls.db.crm.reathintevenant.dao.DGReathlGetCalendarForIntervenantDao;
import com.brirelor.controls.db.crm.reathintevenant.dao.DGReathlGetCalendarForIntervenantDao_Impl;
import com.brirelor.controls.db.crm.reathintevenant.dao.DGReathlGetMeetingListIntervenantDao;
import com.brirelor.controls.db.crm.reathintevenant.dao.DGReathlGetMeetingListIntervenantDao_Impl;
import com.brirelor.controls.db.crm.reathintevenant.dao.DGReathlGetResponseListIntervenantDao;
import com.brirelor.controls.db.crm.reathintevenant.dao.DGReathlGetResponseListIntervenantDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class ReathletisationIntervenantDatabase_Impl extends ReathletisationIntervenantDatabase {
  /**
   * Volatile so that the unlocked null check in the getter sees a fully built DAO published by
   * another thread; stays null until the first getter call.
   */
  private volatile DGReathlGetCalendarForIntervenantDao _dGReathlGetCalendarForIntervenantDao;

  private volatile DGReathlGetMeetingListIntervenantDao _dGReathlGetMeetingListIntervenantDao;

  private volatile DGReathlGetResponseListIntervenantDao _dGReathlGetResponseListIntervenantDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version this code describes. The first string
    // after the delegate is the expected identity hash and must equal the value createAllTables
    // writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes a repeated create a no-op. AUTOINCREMENT on the integer key keeps
        // SQLite from reusing ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlGetCalendarForIntervenant` (`DispoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DispoDay` INTEGER NOT NULL, `DispoBeginHour` INTEGER NOT NULL, `DispoBeginMinute` INTEGER NOT NULL, `DispoEndHour` INTEGER NOT NULL, `DispoEndMinute` INTEGER NOT NULL, `DispoNb` INTEGER NOT NULL)");
        // Repeats DispoId, RequestId and the Dispo day and time columns as plain copies, with no
        // foreign key, so nothing here keeps them in line with the other two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlGetMeetingListIntervenant` (`MeetingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DispoId` INTEGER NOT NULL, `RequestId` INTEGER NOT NULL, `MeetingDuration` INTEGER NOT NULL, `MeetingComment` TEXT, `MeetingIsDone` INTEGER NOT NULL, `MeetingIsPresent` INTEGER NOT NULL, `DispoDay` INTEGER NOT NULL, `DispoBeginHour` INTEGER NOT NULL, `DispoBeginMinute` INTEGER NOT NULL, `DispoEndHour` INTEGER NOT NULL, `DispoEndMinute` INTEGER NOT NULL, `member` TEXT, `RequestDemandeur` TEXT, `RequestDateCreation` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DGReathlGetResponseListIntervenant` (`RequestId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AnnuaireName` TEXT, `RequestDateCreation` INTEGER NOT NULL, `intervenant` TEXT, `intervenantid` INTEGER NOT NULL, `nb` INTEGER NOT NULL, `nbascence` TEXT, `RequestNbDay` INTEGER NOT NULL)");
        // Holds one row keyed 42 with the schema hash, which is read back on later opens to check
        // that the stored schema matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row, so recreating the tables after a drop
        // leaves exactly one hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9dd382df4cf5a68ff1356963e35615cc\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables; room_master_table survives and createAllTables later
        // replaces its row.
        _db.execSQL("DROP TABLE IF EXISTS `DGReathlGetCalendarForIntervenant`");
        _db.execSQL("DROP TABLE IF EXISTS `DGReathlGetMeetingListIntervenant`");
        _db.execSQL("DROP TABLE IF EXISTS `DGReathlGetResponseListIntervenant`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered on the builder, so the loop is
        // skipped rather than failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before anything else so the database reports itself open and later work has a
        // handle.
        mDatabase = _db;
        // Runs before user callbacks so any query they make on open already feeds the invalidation
        // tracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 7 equals the number of columns in this table.
        final HashMap<String, TableInfo.Column> _columnsDGReathlGetCalendarForIntervenant = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are name, type affinity, NOT NULL flag and position in the primary
        // key, where 0 means not part of it. Here DispoId is INTEGER, NOT NULL and the first key
        // column, matching the CREATE TABLE statement.
        _columnsDGReathlGetCalendarForIntervenant.put("DispoId", new TableInfo.Column("DispoId", "INTEGER", true, 1));
        _columnsDGReathlGetCalendarForIntervenant.put("DispoDay", new TableInfo.Column("DispoDay", "INTEGER", true, 0));
        _columnsDGReathlGetCalendarForIntervenant.put("DispoBeginHour", new TableInfo.Column("DispoBeginHour", "INTEGER", true, 0));
        _columnsDGReathlGetCalendarForIntervenant.put("DispoBeginMinute", new TableInfo.Column("DispoBeginMinute", "INTEGER", true, 0));
        _columnsDGReathlGetCalendarForIntervenant.put("DispoEndHour", new TableInfo.Column("DispoEndHour", "INTEGER", true, 0));
        _columnsDGReathlGetCalendarForIntervenant.put("DispoEndMinute", new TableInfo.Column("DispoEndMinute", "INTEGER", true, 0));
        _columnsDGReathlGetCalendarForIntervenant.put("DispoNb", new TableInfo.Column("DispoNb", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlGetCalendarForIntervenant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDGReathlGetCalendarForIntervenant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDGReathlGetCalendarForIntervenant = new TableInfo("DGReathlGetCalendarForIntervenant", _columnsDGReathlGetCalendarForIntervenant, _foreignKeysDGReathlGetCalendarForIntervenant, _indicesDGReathlGetCalendarForIntervenant);
        // Reads the live schema of the table as it stands after the migration has run.
        final TableInfo _existingDGReathlGetCalendarForIntervenant = TableInfo.read(_db, "DGReathlGetCalendarForIntervenant");
        // Any difference in columns, types, nullability, key position, foreign keys or indices
        // fails the open, naming the entity class and both schemas in the message.
        if (! _infoDGReathlGetCalendarForIntervenant.equals(_existingDGReathlGetCalendarForIntervenant)) {
          throw new IllegalStateException("Migration didn't properly handle DGReathlGetCalendarForIntervenant(com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity).\n"
                  + " Expected:\n" + _infoDGReathlGetCalendarForIntervenant + "\n"
                  + " Found:\n" + _existingDGReathlGetCalendarForIntervenant);
        }
        // Capacity 15 matches this table's column count.
        final HashMap<String, TableInfo.Column> _columnsDGReathlGetMeetingListIntervenant = new HashMap<String, TableInfo.Column>(15);
        _columnsDGReathlGetMeetingListIntervenant.put("MeetingId", new TableInfo.Column("MeetingId", "INTEGER", true, 1));
        _columnsDGReathlGetMeetingListIntervenant.put("DispoId", new TableInfo.Column("DispoId", "INTEGER", true, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("RequestId", new TableInfo.Column("RequestId", "INTEGER", true, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("MeetingDuration", new TableInfo.Column("MeetingDuration", "INTEGER", true, 0));
        // MeetingComment is TEXT, nullable and not a key, given as false and 0, because the CREATE
        // statement omits NOT NULL. member and RequestDemandeur below follow the same rule.
        _columnsDGReathlGetMeetingListIntervenant.put("MeetingComment", new TableInfo.Column("MeetingComment", "TEXT", false, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("MeetingIsDone", new TableInfo.Column("MeetingIsDone", "INTEGER", true, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("MeetingIsPresent", new TableInfo.Column("MeetingIsPresent", "INTEGER", true, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("DispoDay", new TableInfo.Column("DispoDay", "INTEGER", true, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("DispoBeginHour", new TableInfo.Column("DispoBeginHour", "INTEGER", true, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("DispoBeginMinute", new TableInfo.Column("DispoBeginMinute", "INTEGER", true, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("DispoEndHour", new TableInfo.Column("DispoEndHour", "INTEGER", true, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("DispoEndMinute", new TableInfo.Column("DispoEndMinute", "INTEGER", true, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("member", new TableInfo.Column("member", "TEXT", false, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("RequestDemandeur", new TableInfo.Column("RequestDemandeur", "TEXT", false, 0));
        _columnsDGReathlGetMeetingListIntervenant.put("RequestDateCreation", new TableInfo.Column("RequestDateCreation", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlGetMeetingListIntervenant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDGReathlGetMeetingListIntervenant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDGReathlGetMeetingListIntervenant = new TableInfo("DGReathlGetMeetingListIntervenant", _columnsDGReathlGetMeetingListIntervenant, _foreignKeysDGReathlGetMeetingListIntervenant, _indicesDGReathlGetMeetingListIntervenant);
        final TableInfo _existingDGReathlGetMeetingListIntervenant = TableInfo.read(_db, "DGReathlGetMeetingListIntervenant");
        if (! _infoDGReathlGetMeetingListIntervenant.equals(_existingDGReathlGetMeetingListIntervenant)) {
          throw new IllegalStateException("Migration didn't properly handle DGReathlGetMeetingListIntervenant(com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity).\n"
                  + " Expected:\n" + _infoDGReathlGetMeetingListIntervenant + "\n"
                  + " Found:\n" + _existingDGReathlGetMeetingListIntervenant);
        }
        // Capacity 8 matches the column count. RequestId is the key here, as it is not in the
        // meeting table, where it is an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsDGReathlGetResponseListIntervenant = new HashMap<String, TableInfo.Column>(8);
        _columnsDGReathlGetResponseListIntervenant.put("RequestId", new TableInfo.Column("RequestId", "INTEGER", true, 1));
        _columnsDGReathlGetResponseListIntervenant.put("AnnuaireName", new TableInfo.Column("AnnuaireName", "TEXT", false, 0));
        _columnsDGReathlGetResponseListIntervenant.put("RequestDateCreation", new TableInfo.Column("RequestDateCreation", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListIntervenant.put("intervenant", new TableInfo.Column("intervenant", "TEXT", false, 0));
        _columnsDGReathlGetResponseListIntervenant.put("intervenantid", new TableInfo.Column("intervenantid", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListIntervenant.put("nb", new TableInfo.Column("nb", "INTEGER", true, 0));
        _columnsDGReathlGetResponseListIntervenant.put("nbascence", new TableInfo.Column("nbascence", "TEXT", false, 0));
        _columnsDGReathlGetResponseListIntervenant.put("RequestNbDay", new TableInfo.Column("RequestNbDay", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDGReathlGetResponseListIntervenant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDGReathlGetResponseListIntervenant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDGReathlGetResponseListIntervenant = new TableInfo("DGReathlGetResponseListIntervenant", _columnsDGReathlGetResponseListIntervenant, _foreignKeysDGReathlGetResponseListIntervenant, _indicesDGReathlGetResponseListIntervenant);
        final TableInfo _existingDGReathlGetResponseListIntervenant = TableInfo.read(_db, "DGReathlGetResponseListIntervenant");
        if (! _infoDGReathlGetResponseListIntervenant.equals(_existingDGReathlGetResponseListIntervenant)) {
          throw new IllegalStateException("Migration didn't properly handle DGReathlGetResponseListIntervenant(com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity).\n"
                  + " Expected:\n" + _infoDGReathlGetResponseListIntervenant + "\n"
                  + " Found:\n" + _existingDGReathlGetResponseListIntervenant);
        }
      }
    }, "9dd382df4cf5a68ff1356963e35615cc", "52cdd2ca648171b184a447fce18fa0a2");
    // The context, file name and open callback from the Room configuration become the SQLite
    // helper's settings.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, so the database can run on any
    // SupportSQLiteOpenHelper implementation supplied at build time.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to any of these three tables notify observers registered for that table. A new table
    // must be added here too, or its changes will not trigger updates.
    return new InvalidationTracker(this, "DGReathlGetCalendarForIntervenant", "DGReathlGetMeetingListIntervenant", "DGReathlGetResponseListIntervenant");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting and vacuuming can block for a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all. If any delete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DGReathlGetCalendarForIntervenant`");
      _db.execSQL("DELETE FROM `DGReathlGetMeetingListIntervenant`");
      _db.execSQL("DELETE FROM `DGReathlGetResponseListIntervenant`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full write-ahead log checkpoint so the deleted pages are written back to the main
      // file. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above only closed the nested one, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DGReathlGetCalendarForIntervenantDao getDgReathlGetCalendarForIntervenantDao() {
    // The fast path with no lock. After the first call this is the only branch taken.
    if (_dGReathlGetCalendarForIntervenantDao != null) {
      return _dGReathlGetCalendarForIntervenantDao;
    } else {
      // Locks on the database object, the same lock used by the other two DAO getters, and checks
      // again so that two threads racing past the first check still create just one instance.
      synchronized(this) {
        if(_dGReathlGetCalendarForIntervenantDao == null) {
          // The DAO gets this database so its queries run through the same open helper and
          // invalidation tracker.
          _dGReathlGetCalendarForIntervenantDao = new DGReathlGetCalendarForIntervenantDao_Impl(this);
        }
        return _dGReathlGetCalendarForIntervenantDao;
      }
    }
  }

  @Override
  public DGReathlGetMeetingListIntervenantDao getDgReathlGetMeetingListIntervenantDao() {
    // Same double-checked lazy creation as the calendar DAO getter, holding the same lock on this
    // object.
    if (_dGReathlGetMeetingListIntervenantDao != null) {
      return _dGReathlGetMeetingListIntervenantDao;
    } else {
      synchronized(this) {
        if(_dGReathlGetMeetingListIntervenantDao == null) {
          _dGReathlGetMeetingListIntervenantDao = new DGReathlGetMeetingListIntervenantDao_Impl(this);
        }
        return _dGReathlGetMeetingListIntervenantDao;
      }
    }
  }

  @Override
  public DGReathlGetResponseListIntervenantDao getDgReathlGetResponseListIntervenantDao() {
    // Same lazy single-instance pattern. Once set, the field never goes back to null for the life
    // of this database object.
    if (_dGReathlGetResponseListIntervenantDao != null) {
      return _dGReathlGetResponseListIntervenantDao;
    } else {
      synchronized(this) {
        if(_dGReathlGetResponseListIntervenantDao == null) {
          _dGReathlGetResponseListIntervenantDao = new DGReathlGetResponseListIntervenantDao_Impl(this);
        }
        return _dGReathlGetResponseListIntervenantDao;
      }
    }
  }
}
