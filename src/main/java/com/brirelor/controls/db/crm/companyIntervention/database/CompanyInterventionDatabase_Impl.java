/*
 * Provides the Room database for the company_bt and company_actions tables. createOpenHelper wires
 * a RoomOpenHelper delegate that creates, drops and checks those two tables, and hands it to the
 * configured SQLite helper factory. When the database opens, onOpen records the handle and starts
 * the invalidation tracker, which watches the same two tables so observers hear of writes.
 * clearAllTables empties both tables in one transaction and then compacts the file, and two
 * getters each hand out one lazily built DAO tied to this database instance.
 */
package com.brirelor.controls.db.crm.companyIntervention.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.brirelor.controls.db.crm.companyIntervention.dao.CompanyActionsDAO;
import com.brirelor.controls.db.crm.companyIntervention.dao.CompanyActionsDAO_Impl;
import com.brirelor.controls.db.crm.companyIntervention.dao.CompanyBTDAO;
import com.brirelor.controls.db.crm.companyIntervention.dao.CompanyBTDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class CompanyInterventionDatabase_Impl extends CompanyInterventionDatabase {
  /**
   * Built on first request by getCompanyBTDAO; volatile, so a thread that reads it as non-null
   * also sees a fully constructed object.
   */
  private volatile CompanyBTDAO _companyBTDAO;

  /**
   * Same lazy, volatile cache, used by getCompanyActionsDAO.
   */
  private volatile CompanyActionsDAO _companyActionsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. RoomOpenHelper compares the hash stored in an existing file against the
    // two strings passed after this delegate, and refuses a file whose stored hash matches
    // neither.
    SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo entries built in
        // validateMigration, or a migrated database fails that check; primitive fields become NOT
        // NULL and String fields stay nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_bt` (`PGroupeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PGroupeRef` TEXT, `BeginDate` INTEGER NOT NULL, `EndDate` INTEGER NOT NULL, `AnnuaireId` INTEGER NOT NULL, `ladress` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `PGroupeCommandeClientId` INTEGER NOT NULL, `PGroupeStatut` INTEGER NOT NULL, `CommandeRef` TEXT, `BTResponsable` TEXT, `CommandeDateCreation` INTEGER NOT NULL, `CommandeEstimatedDate` INTEGER NOT NULL, `OrderResponsable` TEXT, `BTrealisator` TEXT, `CompetenceNom` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_actions` (`ActionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BeginDate` INTEGER NOT NULL, `EndDate` INTEGER NOT NULL, `PGroupeId` INTEGER NOT NULL, `ActionTitle` TEXT, `PGroupeCommandeClientId` INTEGER NOT NULL, `AnnuaireId` INTEGER NOT NULL, `ActionStatut` INTEGER NOT NULL, `WORealisator` TEXT, `CommandeId` INTEGER NOT NULL, `CompetenceNom` TEXT, `CommandeLineQuantite` REAL NOT NULL, `CommandeLinePriceUnit` REAL NOT NULL, `CommandeLinePriceFinal` REAL NOT NULL, `ActionDateClose` INTEGER NOT NULL)");
        // Room's bookkeeping table holds one row with the schema hash; INSERT OR REPLACE keeps it
        // at a single row if createAllTables runs again on an existing file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"15f2ca6c73677e40a46964b2b2d4a96d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays, and its row is
        // overwritten when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `company_bt`");
        _db.execSQL("DROP TABLE IF EXISTS `company_actions`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Skipped when no callback list is set; otherwise each callback gets onCreate in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker starts and before callbacks run, so code they
        // trigger through this database finds the opened connection.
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
        // Capacity 17 matches the 17 columns of company_bt. In each Column, the third argument is
        // the NOT NULL flag, so BeginDate is true because it is INTEGER NOT NULL. The fourth is
        // the column's position in the primary key: 1 for PGroupeId and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsCompanyBt = new HashMap<String, TableInfo.Column>(17);
        _columnsCompanyBt.put("PGroupeId", new TableInfo.Column("PGroupeId", "INTEGER", true, 1));
        _columnsCompanyBt.put("PGroupeRef", new TableInfo.Column("PGroupeRef", "TEXT", false, 0));
        _columnsCompanyBt.put("BeginDate", new TableInfo.Column("BeginDate", "INTEGER", true, 0));
        _columnsCompanyBt.put("EndDate", new TableInfo.Column("EndDate", "INTEGER", true, 0));
        _columnsCompanyBt.put("AnnuaireId", new TableInfo.Column("AnnuaireId", "INTEGER", true, 0));
        _columnsCompanyBt.put("ladress", new TableInfo.Column("ladress", "TEXT", false, 0));
        _columnsCompanyBt.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsCompanyBt.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsCompanyBt.put("PGroupeCommandeClientId", new TableInfo.Column("PGroupeCommandeClientId", "INTEGER", true, 0));
        _columnsCompanyBt.put("PGroupeStatut", new TableInfo.Column("PGroupeStatut", "INTEGER", true, 0));
        _columnsCompanyBt.put("CommandeRef", new TableInfo.Column("CommandeRef", "TEXT", false, 0));
        _columnsCompanyBt.put("BTResponsable", new TableInfo.Column("BTResponsable", "TEXT", false, 0));
        _columnsCompanyBt.put("CommandeDateCreation", new TableInfo.Column("CommandeDateCreation", "INTEGER", true, 0));
        _columnsCompanyBt.put("CommandeEstimatedDate", new TableInfo.Column("CommandeEstimatedDate", "INTEGER", true, 0));
        _columnsCompanyBt.put("OrderResponsable", new TableInfo.Column("OrderResponsable", "TEXT", false, 0));
        _columnsCompanyBt.put("BTrealisator", new TableInfo.Column("BTrealisator", "TEXT", false, 0));
        _columnsCompanyBt.put("CompetenceNom", new TableInfo.Column("CompetenceNom", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyBt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyBt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyBt = new TableInfo("company_bt", _columnsCompanyBt, _foreignKeysCompanyBt, _indicesCompanyBt);
        // Reads the table's actual columns, foreign keys and indices. Any difference, such as a
        // missing column or changed nullability, fails the comparison, and the exception message
        // shows both layouts.
        final TableInfo _existingCompanyBt = TableInfo.read(_db, "company_bt");
        if (! _infoCompanyBt.equals(_existingCompanyBt)) {
          throw new IllegalStateException("Migration didn't properly handle company_bt(com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT).\n"
                  + " Expected:\n" + _infoCompanyBt + "\n"
                  + " Found:\n" + _existingCompanyBt);
        }
        // company_actions is checked the same way, but only after company_bt passes, because a
        // mismatch in company_bt throws before this point.
        final HashMap<String, TableInfo.Column> _columnsCompanyActions = new HashMap<String, TableInfo.Column>(15);
        _columnsCompanyActions.put("ActionId", new TableInfo.Column("ActionId", "INTEGER", true, 1));
        _columnsCompanyActions.put("BeginDate", new TableInfo.Column("BeginDate", "INTEGER", true, 0));
        _columnsCompanyActions.put("EndDate", new TableInfo.Column("EndDate", "INTEGER", true, 0));
        _columnsCompanyActions.put("PGroupeId", new TableInfo.Column("PGroupeId", "INTEGER", true, 0));
        _columnsCompanyActions.put("ActionTitle", new TableInfo.Column("ActionTitle", "TEXT", false, 0));
        _columnsCompanyActions.put("PGroupeCommandeClientId", new TableInfo.Column("PGroupeCommandeClientId", "INTEGER", true, 0));
        _columnsCompanyActions.put("AnnuaireId", new TableInfo.Column("AnnuaireId", "INTEGER", true, 0));
        _columnsCompanyActions.put("ActionStatut", new TableInfo.Column("ActionStatut", "INTEGER", true, 0));
        _columnsCompanyActions.put("WORealisator", new TableInfo.Column("WORealisator", "TEXT", false, 0));
        _columnsCompanyActions.put("CommandeId", new TableInfo.Column("CommandeId", "INTEGER", true, 0));
        _columnsCompanyActions.put("CompetenceNom", new TableInfo.Column("CompetenceNom", "TEXT", false, 0));
        _columnsCompanyActions.put("CommandeLineQuantite", new TableInfo.Column("CommandeLineQuantite", "REAL", true, 0));
        _columnsCompanyActions.put("CommandeLinePriceUnit", new TableInfo.Column("CommandeLinePriceUnit", "REAL", true, 0));
        _columnsCompanyActions.put("CommandeLinePriceFinal", new TableInfo.Column("CommandeLinePriceFinal", "REAL", true, 0));
        _columnsCompanyActions.put("ActionDateClose", new TableInfo.Column("ActionDateClose", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyActions = new TableInfo("company_actions", _columnsCompanyActions, _foreignKeysCompanyActions, _indicesCompanyActions);
        final TableInfo _existingCompanyActions = TableInfo.read(_db, "company_actions");
        if (! _infoCompanyActions.equals(_existingCompanyActions)) {
          throw new IllegalStateException("Migration didn't properly handle company_actions(com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction).\n"
                  + " Expected:\n" + _infoCompanyActions + "\n"
                  + " Found:\n" + _existingCompanyActions);
        }
      }
    }, "15f2ca6c73677e40a46964b2b2d4a96d", "7326fa4448fbde42260137469bb2ae28");
    // The file name comes from the builder configuration, and the factory picks the SQLite
    // implementation; the callback above is what runs creation, opening and the schema checks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to the tables named here notify observers, so a table added to the schema must
    // also be listed here.
    return new InvalidationTracker(this, "company_bt", "company_actions");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming are blocking disk work, so calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: either both tables are emptied or, if a statement
      // throws, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `company_bt`");
      _db.execSQL("DELETE FROM `company_actions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The checkpoint copies the write-ahead log into the main
      // file; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when this call is nested in an outer
      // transaction the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CompanyBTDAO getCompanyBTDAO() {
    // Double-checked locking: the unlocked read serves the common case, and the second null test
    // inside the lock stops two racing threads from each building a DAO.
    if (_companyBTDAO != null) {
      return _companyBTDAO;
    } else {
      synchronized(this) {
        if(_companyBTDAO == null) {
          _companyBTDAO = new CompanyBTDAO_Impl(this);
        }
        return _companyBTDAO;
      }
    }
  }

  @Override
  public CompanyActionsDAO getCompanyActionsDAO() {
    // Same pattern as getCompanyBTDAO, locking on this database just as that getter does.
    if (_companyActionsDAO != null) {
      return _companyActionsDAO;
    } else {
      synchronized(this) {
        if(_companyActionsDAO == null) {
          _companyActionsDAO = new CompanyActionsDAO_Impl(this);
        }
        return _companyActionsDAO;
      }
    }
  }
}
