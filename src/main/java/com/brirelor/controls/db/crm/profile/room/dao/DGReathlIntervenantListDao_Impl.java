/*
 * Caches the DGReathlIntervenantList table of a Room database, which holds two columns: AnnuaireId
 * and AnnuaireName. insert writes a list of entities in one transaction. clear deletes all rows.
 * getIntervenants reads every row back into new entities, in whatever order SQLite returns. The
 * insertion adapter and the DELETE statement are built once in the constructor and reused by those
 * methods.
 */
package com.brirelor.controls.db.crm.profile.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.profile.room.entity.DGReathlIntervenantListEntity;

import java.util.ArrayList;
import java.util.List;

public class DGReathlIntervenantListDao_Impl implements DGReathlIntervenantListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDGReathlIntervenantListEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DGReathlIntervenantListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDGReathlIntervenantListEntity = new EntityInsertionAdapter<DGReathlIntervenantListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an AnnuaireId of 0 as SQL NULL. OR REPLACE overwrites a row that
        // clashes on a uniqueness constraint instead of failing the insert.
        return "INSERT OR REPLACE INTO `DGReathlIntervenantList`(`AnnuaireId`,`AnnuaireName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DGReathlIntervenantListEntity value) {
        // A null name is bound through bindNull and a non-null one through bindString, so
        // bindString never receives null.
        stmt.bindLong(1, value.getAnnuaireId());
        if (value.getAnnuaireName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnnuaireName());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DGReathlIntervenantList";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<? extends DGReathlIntervenantListEntity> profile) {
    // Either every entity of the list is written or, if one throws, none is, because
    // endTransaction rolls back when setTransactionSuccessful was skipped.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDGReathlIntervenantListEntity.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired first and released after endTransaction in finally, even when the
    // delete fails.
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
  public List<DGReathlIntervenantListEntity> getIntervenants() {
    final String _sql = "SELECT * FROM DGReathlIntervenantList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Both column positions are resolved by name once. getColumnIndexOrThrow throws
      // IllegalArgumentException if either column is missing.
      final int _cursorIndexOfAnnuaireId = _cursor.getColumnIndexOrThrow("AnnuaireId");
      final int _cursorIndexOfAnnuaireName = _cursor.getColumnIndexOrThrow("AnnuaireName");
      final List<DGReathlIntervenantListEntity> _result = new ArrayList<DGReathlIntervenantListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DGReathlIntervenantListEntity _item;
        _item = new DGReathlIntervenantListEntity();
        final int _tmpAnnuaireId;
        // A NULL AnnuaireId is read as 0 by getInt, and a NULL AnnuaireName as null by getString.
        _tmpAnnuaireId = _cursor.getInt(_cursorIndexOfAnnuaireId);
        _item.setAnnuaireId(_tmpAnnuaireId);
        final String _tmpAnnuaireName;
        _tmpAnnuaireName = _cursor.getString(_cursorIndexOfAnnuaireName);
        _item.setAnnuaireName(_tmpAnnuaireName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed in finally, including when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
