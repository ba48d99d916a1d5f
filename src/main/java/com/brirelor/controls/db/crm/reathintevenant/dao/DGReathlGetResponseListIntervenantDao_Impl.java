/*
 * Keeps a local copy of response rows, one per request and intervenant, in the
 * DGReathlGetResponseListIntervenant table through Room. insert writes a list in a single
 * transaction with insert-or-replace, keyed by RequestId. clear removes every row.
 * getResponseIntervenants returns all rows sorted by intervenantid. The database handle and the
 * two statement holders are built once in the constructor and shared by these methods. No call
 * order is required.
 */
package com.brirelor.controls.db.crm.reathintevenant.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity;

import java.util.ArrayList;
import java.util.List;

public class DGReathlGetResponseListIntervenantDao_Impl implements DGReathlGetResponseListIntervenantDao {
  /**
   * Database handle used for every transaction and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper created once and reused for each list passed to insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDGReathlGetResponseListIntervenantEntity;

  /**
   * DELETE statement holder that clear acquires and releases.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DGReathlGetResponseListIntervenantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDGReathlGetResponseListIntervenantEntity = new EntityInsertionAdapter<DGReathlGetResponseListIntervenantEntity>(__db) {
      @Override
      public String createQuery() {
        // The query has eight columns and eight placeholders. nullif maps a RequestId of 0 to
        // NULL, so an unset id is not written as 0. OR REPLACE overwrites a row that clashes with
        // an existing key instead of aborting.
        return "INSERT OR REPLACE INTO `DGReathlGetResponseListIntervenant`(`RequestId`,`AnnuaireName`,`RequestDateCreation`,`intervenant`,`intervenantid`,`nb`,`nbascence`,`RequestNbDay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DGReathlGetResponseListIntervenantEntity value) {
        // Positions follow the column list: 1 is RequestId, 4 intervenant, 5 intervenantid and 8
        // RequestNbDay.
        stmt.bindLong(1, value.getRequestId());
        // AnnuaireName, intervenant and nbascence are bound as SQL NULL when null; bindString is
        // only called with a value.
        if (value.getAnnuaireName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnnuaireName());
        }
        stmt.bindLong(3, value.getRequestDateCreation());
        if (value.getIntervenant() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntervenant());
        }
        stmt.bindLong(5, value.getIntervenantid());
        stmt.bindLong(6, value.getNb());
        // nbascence is stored and read as text, while nb next to it is an integer.
        if (value.getNbascence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNbascence());
        }
        stmt.bindLong(8, value.getRequestNbDay());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DGReathlGetResponseListIntervenant";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends DGReathlGetResponseListIntervenantEntity> objects) {
    // One transaction covers the whole list, so a failure on any row rolls back all rows of this
    // call; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDGReathlGetResponseListIntervenantEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete fails.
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
  public List<DGReathlGetResponseListIntervenantEntity> getResponseIntervenants() {
    // Rows are sorted by intervenantid, smallest first; for example, stored ids 3, 1, 2 come back
    // as 1, 2, 3. The order of rows with the same intervenantid is not fixed by this query.
    final String _sql = "SELECT * FROM DGReathlGetResponseListIntervenant ORDER BY intervenantid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once; getColumnIndexOrThrow throws if any of the
      // eight columns is missing.
      final int _cursorIndexOfRequestId = _cursor.getColumnIndexOrThrow("RequestId");
      final int _cursorIndexOfAnnuaireName = _cursor.getColumnIndexOrThrow("AnnuaireName");
      final int _cursorIndexOfRequestDateCreation = _cursor.getColumnIndexOrThrow("RequestDateCreation");
      final int _cursorIndexOfIntervenant = _cursor.getColumnIndexOrThrow("intervenant");
      final int _cursorIndexOfIntervenantid = _cursor.getColumnIndexOrThrow("intervenantid");
      final int _cursorIndexOfNb = _cursor.getColumnIndexOrThrow("nb");
      final int _cursorIndexOfNbascence = _cursor.getColumnIndexOrThrow("nbascence");
      final int _cursorIndexOfRequestNbDay = _cursor.getColumnIndexOrThrow("RequestNbDay");
      // The list is pre-sized with getCount, so an empty table returns an empty list rather than
      // null.
      final List<DGReathlGetResponseListIntervenantEntity> _result = new ArrayList<DGReathlGetResponseListIntervenantEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DGReathlGetResponseListIntervenantEntity _item;
        _item = new DGReathlGetResponseListIntervenantEntity();
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _item.setRequestId(_tmpRequestId);
        final String _tmpAnnuaireName;
        // String columns read as null when NULL is stored, so the entity's AnnuaireName,
        // intervenant and nbascence may be null.
        _tmpAnnuaireName = _cursor.getString(_cursorIndexOfAnnuaireName);
        _item.setAnnuaireName(_tmpAnnuaireName);
        final long _tmpRequestDateCreation;
        _tmpRequestDateCreation = _cursor.getLong(_cursorIndexOfRequestDateCreation);
        _item.setRequestDateCreation(_tmpRequestDateCreation);
        final String _tmpIntervenant;
        _tmpIntervenant = _cursor.getString(_cursorIndexOfIntervenant);
        _item.setIntervenant(_tmpIntervenant);
        final int _tmpIntervenantid;
        _tmpIntervenantid = _cursor.getInt(_cursorIndexOfIntervenantid);
        _item.setIntervenantid(_tmpIntervenantid);
        final int _tmpNb;
        _tmpNb = _cursor.getInt(_cursorIndexOfNb);
        _item.setNb(_tmpNb);
        final String _tmpNbascence;
        _tmpNbascence = _cursor.getString(_cursorIndexOfNbascence);
        _item.setNbascence(_tmpNbascence);
        final int _tmpRequestNbDay;
        _tmpRequestNbDay = _cursor.getInt(_cursorIndexOfRequestNbDay);
        _item.setRequestNbDay(_tmpRequestNbDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both on every path, including
      // an exception inside the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
