/*
 * Keeps the DGReathlGetDispoListUser table of a Room database in step with lists of entities.
 * insert writes a whole list in one transaction. clear deletes every row. getDispos reads all rows
 * back as new entities, with the highest ResaId first. The constructor builds the insertion
 * adapter and the reusable DELETE statement once against the given database, and both later
 * methods use them. The same nine columns appear in the INSERT column list, in bind and in the
 * cursor loop, so a change to the entity must be made in all three places.
 */
package com.brirelor.controls.db.crm.profile.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity;

import java.util.ArrayList;
import java.util.List;

public class DGReathlGetDispoListUserDao_Impl implements DGReathlGetDispoListUserDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and copies each entity's fields into it; only insert
   * uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDGReathlGetDispoListUserEntity;

  /**
   * A DELETE statement reused across calls; each acquire must be matched by a release, as clear
   * does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DGReathlGetDispoListUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDGReathlGetDispoListUserEntity = new EntityInsertionAdapter<DGReathlGetDispoListUserEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a DispoId of 0 into SQL NULL before it is stored. OR REPLACE deletes
        // an existing row that clashes on a uniqueness constraint instead of failing the insert.
        return "INSERT OR REPLACE INTO `DGReathlGetDispoListUser`(`DispoId`,`DispoDay`,`DispoBeginHour`,`DispoBeginMinute`,`DispoEndHour`,`DispoEndMinute`,`DispoNb`,`intervenantid`,`ResaId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DGReathlGetDispoListUserEntity value) {
        // Indexes 1 to 9 follow the column order of the INSERT list, and every value here is bound
        // with bindLong, so there are no null branches.
        stmt.bindLong(1, value.getDispoId());
        stmt.bindLong(2, value.getDispoDay());
        stmt.bindLong(3, value.getDispoBeginHour());
        stmt.bindLong(4, value.getDispoBeginMinute());
        stmt.bindLong(5, value.getDispoEndHour());
        stmt.bindLong(6, value.getDispoEndMinute());
        stmt.bindLong(7, value.getDispoNb());
        stmt.bindLong(8, value.getIntervenantid());
        stmt.bindLong(9, value.getResaId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DGReathlGetDispoListUser";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<? extends DGReathlGetDispoListUserEntity> profile) {
    // All rows of the list go in under one transaction. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole list. An empty
    // list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDGReathlGetDispoListUserEntity.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is taken before the transaction begins and is released in finally after
    // endTransaction, so it is returned to the shared slot even when the delete throws.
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
  public List<DGReathlGetDispoListUserEntity> getDispos() {
    final String _sql = "SELECT * FROM DGReathlGetDispoListUser ORDER BY ResaId DESC";
    // The query has no placeholders, hence 0 arguments. The RoomSQLiteQuery comes from a pool and
    // is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a named column is absent from the table.
      final int _cursorIndexOfDispoId = _cursor.getColumnIndexOrThrow("DispoId");
      final int _cursorIndexOfDispoDay = _cursor.getColumnIndexOrThrow("DispoDay");
      final int _cursorIndexOfDispoBeginHour = _cursor.getColumnIndexOrThrow("DispoBeginHour");
      final int _cursorIndexOfDispoBeginMinute = _cursor.getColumnIndexOrThrow("DispoBeginMinute");
      final int _cursorIndexOfDispoEndHour = _cursor.getColumnIndexOrThrow("DispoEndHour");
      final int _cursorIndexOfDispoEndMinute = _cursor.getColumnIndexOrThrow("DispoEndMinute");
      final int _cursorIndexOfDispoNb = _cursor.getColumnIndexOrThrow("DispoNb");
      final int _cursorIndexOfIntervenantid = _cursor.getColumnIndexOrThrow("intervenantid");
      final int _cursorIndexOfResaId = _cursor.getColumnIndexOrThrow("ResaId");
      // The list is sized from the row count. An empty table gives an empty list, not null.
      final List<DGReathlGetDispoListUserEntity> _result = new ArrayList<DGReathlGetDispoListUserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DGReathlGetDispoListUserEntity _item;
        _item = new DGReathlGetDispoListUserEntity();
        final int _tmpDispoId;
        // getInt reads a NULL cell as 0, so a DispoId stored as NULL comes back as 0 in the
        // entity.
        _tmpDispoId = _cursor.getInt(_cursorIndexOfDispoId);
        _item.setDispoId(_tmpDispoId);
        final long _tmpDispoDay;
        // DispoDay is the one column read with getLong, which matches the long it was bound from;
        // getInt would cut off values outside the int range.
        _tmpDispoDay = _cursor.getLong(_cursorIndexOfDispoDay);
        _item.setDispoDay(_tmpDispoDay);
        final int _tmpDispoBeginHour;
        _tmpDispoBeginHour = _cursor.getInt(_cursorIndexOfDispoBeginHour);
        _item.setDispoBeginHour(_tmpDispoBeginHour);
        final int _tmpDispoBeginMinute;
        _tmpDispoBeginMinute = _cursor.getInt(_cursorIndexOfDispoBeginMinute);
        _item.setDispoBeginMinute(_tmpDispoBeginMinute);
        final int _tmpDispoEndHour;
        _tmpDispoEndHour = _cursor.getInt(_cursorIndexOfDispoEndHour);
        _item.setDispoEndHour(_tmpDispoEndHour);
        final int _tmpDispoEndMinute;
        _tmpDispoEndMinute = _cursor.getInt(_cursorIndexOfDispoEndMinute);
        _item.setDispoEndMinute(_tmpDispoEndMinute);
        final int _tmpDispoNb;
        _tmpDispoNb = _cursor.getInt(_cursorIndexOfDispoNb);
        _item.setDispoNb(_tmpDispoNb);
        final int _tmpIntervenantid;
        _tmpIntervenantid = _cursor.getInt(_cursorIndexOfIntervenantid);
        _item.setIntervenantid(_tmpIntervenantid);
        final int _tmpResaId;
        _tmpResaId = _cursor.getInt(_cursorIndexOfResaId);
        _item.setResaId(_tmpResaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or getter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
