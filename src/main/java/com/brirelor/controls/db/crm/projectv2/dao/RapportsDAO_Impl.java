/*
 * Persists Rapport objects in the rapports table through Room. The constructor builds one reusable
 * statement holder for each write: insert-or-replace, delete by id, update by id and delete all.
 * Each public write method runs its holder inside its own database transaction. Insert and update
 * bind all seventeen columns in the same order and turn null strings into SQL NULL, while delete
 * binds only the id. getRapports reads the whole table back by mapping each column, by name, onto
 * a new Rapport.
 */
package com.brirelor.controls.db.crm.projectv2.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.projectv2.entities.Rapport;

import java.util.ArrayList;
import java.util.List;

public class RapportsDAO_Impl implements RapportsDAO {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement: a row whose RapportId already exists is replaced by the
   * new one, so insert also serves to overwrite a stored Rapport with the same id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRapport;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRapport;

  /**
   * Holds the UPDATE statement, whose WHERE clause makes it touch only the row whose RapportId
   * equals the passed Rapport's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRapport;

  /**
   * A single compiled DELETE-all statement handed out by acquire; it has to be released after each
   * use so later calls can get it again, as clear does.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public RapportsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRapport = new EntityInsertionAdapter<Rapport>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 17 must follow the same column order as the bindings below,
        // so adding or moving a column means changing both this list and bind.
        return "INSERT OR REPLACE INTO `rapports`(`RapportId`,`RapportTitle`,`RapportCreator`,`RappotDateCreation`,`RapportResponsable`,`RapportStatut`,`AnnuaireId`,`ProjetId`,`rapportDateBegin`,`rapportDateEnd`,`ProjetName`,`sectioncontent1`,`sectioncontent2`,`sectioncontent3`,`sectioncontent4`,`statutimg`,`tendanceimg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rapport value) {
        // Numeric fields are bound directly with bindLong; only the String fields need a null
        // check, because bindString does not take null and SQL NULL has to go through bindNull.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.creator == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.creator);
        }
        stmt.bindLong(4, value.dateCreation);
        if (value.responsable == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.responsable);
        }
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.annuaireId);
        stmt.bindLong(8, value.projectId);
        stmt.bindLong(9, value.dateBegin);
        stmt.bindLong(10, value.dateEnd);
        if (value.projectName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.projectName);
        }
        if (value.sectionContent1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sectionContent1);
        }
        if (value.sectionContent2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sectionContent2);
        }
        if (value.sectionContent3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.sectionContent3);
        }
        if (value.sectionContent4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.sectionContent4);
        }
        if (value.statusImg == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.statusImg);
        }
        if (value.tendanceImg == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.tendanceImg);
        }
      }
    };
    this.__deletionAdapterOfRapport = new EntityDeletionOrUpdateAdapter<Rapport>(__db) {
      @Override
      public String createQuery() {
        // Only the id matters for deletion: the other fields of the passed Rapport are ignored,
        // and an id that matches no row deletes nothing.
        return "DELETE FROM `rapports` WHERE `RapportId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rapport value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRapport = new EntityDeletionOrUpdateAdapter<Rapport>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause adds an 18th placeholder beyond the seventeen SET columns, and OR ABORT
        // makes a constraint violation abort this statement rather than replace rows.
        return "UPDATE OR ABORT `rapports` SET `RapportId` = ?,`RapportTitle` = ?,`RapportCreator` = ?,`RappotDateCreation` = ?,`RapportResponsable` = ?,`RapportStatut` = ?,`AnnuaireId` = ?,`ProjetId` = ?,`rapportDateBegin` = ?,`rapportDateEnd` = ?,`ProjetName` = ?,`sectioncontent1` = ?,`sectioncontent2` = ?,`sectioncontent3` = ?,`sectioncontent4` = ?,`statutimg` = ?,`tendanceimg` = ? WHERE `RapportId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rapport value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.creator == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.creator);
        }
        stmt.bindLong(4, value.dateCreation);
        if (value.responsable == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.responsable);
        }
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.annuaireId);
        stmt.bindLong(8, value.projectId);
        stmt.bindLong(9, value.dateBegin);
        stmt.bindLong(10, value.dateEnd);
        if (value.projectName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.projectName);
        }
        if (value.sectionContent1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sectionContent1);
        }
        if (value.sectionContent2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sectionContent2);
        }
        if (value.sectionContent3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.sectionContent3);
        }
        if (value.sectionContent4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.sectionContent4);
        }
        if (value.statusImg == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.statusImg);
        }
        if (value.tendanceImg == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.tendanceImg);
        }
        // Position 18 feeds the WHERE clause, so the id is bound twice; a Rapport with id 7
        // updates the row with RapportId 7 and leaves its id at 7.
        stmt.bindLong(18, value.id);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of rapports is removed.
        String _query = "DELETE FROM rapports";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<? extends Rapport> rappors) {
    // One transaction covers the whole list, so the batch is all-or-nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRapport.insert(rappors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Rapport model) {
    __db.beginTransaction();
    // setTransactionSuccessful is reached only when the insert did not throw, so endTransaction in
    // finally either commits the row or rolls it back.
    try {
      __insertionAdapterOfRapport.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Rapport rappor) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this single Rapport.
      __deletionAdapterOfRapport.handle(rappor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAction(final Rapport transaction) {
    __db.beginTransaction();
    try {
      // A Rapport whose id has no row matches nothing, so nothing is written and, unlike insert,
      // no row is created.
      __updateAdapterOfRapport.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Rapport> getRapports() {
    // Rows come back sorted by RapportId in ascending order; an empty table yields an empty list,
    // never null.
    final String _sql = "SELECT * FROM rapports ORDER BY RapportId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so these names must match the ones the
      // insert statement writes, RappotDateCreation included.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("RapportId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("RapportTitle");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("RapportCreator");
      final int _cursorIndexOfDateCreation = _cursor.getColumnIndexOrThrow("RappotDateCreation");
      final int _cursorIndexOfResponsable = _cursor.getColumnIndexOrThrow("RapportResponsable");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("RapportStatut");
      final int _cursorIndexOfAnnuaireId = _cursor.getColumnIndexOrThrow("AnnuaireId");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjetId");
      final int _cursorIndexOfDateBegin = _cursor.getColumnIndexOrThrow("rapportDateBegin");
      final int _cursorIndexOfDateEnd = _cursor.getColumnIndexOrThrow("rapportDateEnd");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("ProjetName");
      final int _cursorIndexOfSectionContent1 = _cursor.getColumnIndexOrThrow("sectioncontent1");
      final int _cursorIndexOfSectionContent2 = _cursor.getColumnIndexOrThrow("sectioncontent2");
      final int _cursorIndexOfSectionContent3 = _cursor.getColumnIndexOrThrow("sectioncontent3");
      final int _cursorIndexOfSectionContent4 = _cursor.getColumnIndexOrThrow("sectioncontent4");
      final int _cursorIndexOfStatusImg = _cursor.getColumnIndexOrThrow("statutimg");
      final int _cursorIndexOfTendanceImg = _cursor.getColumnIndexOrThrow("tendanceimg");
      // The list is sized to the cursor's row count up front, so it does not grow while the loop
      // fills it.
      final List<Rapport> _result = new ArrayList<Rapport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rapport _item;
        _item = new Rapport();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // Text columns that were written with bindNull come back here as null strings, so nullable
        // fields keep their null values after a write and a read.
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.dateCreation = _cursor.getLong(_cursorIndexOfDateCreation);
        _item.responsable = _cursor.getString(_cursorIndexOfResponsable);
        _item.status = _cursor.getLong(_cursorIndexOfStatus);
        _item.annuaireId = _cursor.getLong(_cursorIndexOfAnnuaireId);
        _item.projectId = _cursor.getLong(_cursorIndexOfProjectId);
        _item.dateBegin = _cursor.getLong(_cursorIndexOfDateBegin);
        _item.dateEnd = _cursor.getLong(_cursorIndexOfDateEnd);
        _item.projectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.sectionContent1 = _cursor.getString(_cursorIndexOfSectionContent1);
        _item.sectionContent2 = _cursor.getString(_cursorIndexOfSectionContent2);
        _item.sectionContent3 = _cursor.getString(_cursorIndexOfSectionContent3);
        _item.sectionContent4 = _cursor.getString(_cursorIndexOfSectionContent4);
        _item.statusImg = _cursor.getString(_cursorIndexOfStatusImg);
        _item.tendanceImg = _cursor.getString(_cursorIndexOfTendanceImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both are freed even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
