/*
 * Keeps a local copy of calendar availability slots in the DGReathlGetCalendarForIntervenant table
 * through Room's RoomDatabase. The constructor builds two statement holders once, and every later
 * call reuses them. insert writes a whole list in one transaction with an insert-or-replace
 * statement. clear deletes every row in its own transaction, and getCalendars reads all rows back
 * into new entity objects. The methods share only the database handle and these holders, so none
 * of them must be called before another.
 */
package com.brirelor.controls.db.crm.reathintevenant.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity;

import java.util.ArrayList;
import java.util.List;

public class DGReathlGetCalendarForIntervenantDao_Impl implements DGReathlGetCalendarForIntervenantDao {
  /**
   * Database handle that every transaction, statement and query in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the insert statement; it is created once and reused for every list passed
   * to insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDGReathlGetCalendarForIntervenantEntity;

  /**
   * Holder for the one DELETE statement; clear borrows it with acquire and must give it back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DGReathlGetCalendarForIntervenantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDGReathlGetCalendarForIntervenantEntity = new EntityInsertionAdapter<DGReathlGetCalendarForIntervenantEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a DispoId of 0 into NULL, so an entity whose id was never set is not
        // stored under key 0. OR REPLACE makes a row that clashes with an existing key or unique
        // constraint overwrite that row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `DGReathlGetCalendarForIntervenant`(`DispoId`,`DispoDay`,`DispoBeginHour`,`DispoBeginMinute`,`DispoEndHour`,`DispoEndMinute`,`DispoNb`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DGReathlGetCalendarForIntervenantEntity value) {
        // Placeholder positions follow the column list in the query, from 1 for DispoId to 7 for
        // DispoNb, so adding or reordering a column means changing both the query and these
        // indexes.
        stmt.bindLong(1, value.getDispoId());
        stmt.bindLong(2, value.getDispoDay());
        stmt.bindLong(3, value.getDispoBeginHour());
        stmt.bindLong(4, value.getDispoBeginMinute());
        stmt.bindLong(5, value.getDispoEndHour());
        stmt.bindLong(6, value.getDispoEndMinute());
        stmt.bindLong(7, value.getDispoNb());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DGReathlGetCalendarForIntervenant";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends DGReathlGetCalendarForIntervenantEntity> objects) {
    // One transaction makes the batch all-or-nothing. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written. An empty list commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDGReathlGetCalendarForIntervenantEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to the holder even when the delete throws.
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
  public List<DGReathlGetCalendarForIntervenantEntity> getCalendars() {
    final String _sql = "SELECT * FROM DGReathlGetCalendarForIntervenant";
    // The query takes no bind arguments and has no ORDER BY, so rows arrive in whatever order
    // SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a named column is missing from the result, for example if DispoNb were renamed in the
      // table.
      final int _cursorIndexOfDispoId = _cursor.getColumnIndexOrThrow("DispoId");
      final int _cursorIndexOfDispoDay = _cursor.getColumnIndexOrThrow("DispoDay");
      final int _cursorIndexOfDispoBeginHour = _cursor.getColumnIndexOrThrow("DispoBeginHour");
      final int _cursorIndexOfDispoBeginMinute = _cursor.getColumnIndexOrThrow("DispoBeginMinute");
      final int _cursorIndexOfDispoEndHour = _cursor.getColumnIndexOrThrow("DispoEndHour");
      final int _cursorIndexOfDispoEndMinute = _cursor.getColumnIndexOrThrow("DispoEndMinute");
      final int _cursorIndexOfDispoNb = _cursor.getColumnIndexOrThrow("DispoNb");
      // getCount pre-sizes the list; an empty table gives an empty list, not null.
      final List<DGReathlGetCalendarForIntervenantEntity> _result = new ArrayList<DGReathlGetCalendarForIntervenantEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DGReathlGetCalendarForIntervenantEntity _item;
        _item = new DGReathlGetCalendarForIntervenantEntity();
        final int _tmpDispoId;
        _tmpDispoId = _cursor.getInt(_cursorIndexOfDispoId);
        _item.setDispoId(_tmpDispoId);
        final long _tmpDispoDay;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if a read or a
      // setter throws mid-loop.
      _cursor.close();
      _statement.release();
    }
  }
}
