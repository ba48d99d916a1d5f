/*
 * Data access for the DGReathlGetResponseListHistory table, built over the RoomDatabase passed to
 * the constructor. The constructor prepares an insertion adapter and a reusable DELETE statement.
 * insert and clear each run in their own transaction on that database, and getHistories maps every
 * row of the table into an entity list.
 */
package com.brirelor.controls.db.crm.reathvalidation.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class DGReathlGetResponseListHistoryDao_Impl implements DGReathlGetResponseListHistoryDao {
  private final RoomDatabase __db;

  /**
   * Binds the six entity fields to the INSERT OR REPLACE statement, in column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDGReathlGetResponseListHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DGReathlGetResponseListHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDGReathlGetResponseListHistoryEntity = new EntityInsertionAdapter<DGReathlGetResponseListHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a RequestId of 0 into NULL, so AUTOINCREMENT assigns a fresh id; for
        // example, an entity with id 0 is added as a new row, while one with id 5 replaces any
        // existing row 5.
        return "INSERT OR REPLACE INTO `DGReathlGetResponseListHistory`(`RequestId`,`RequestDateCreation`,`RequestDateCloture`,`RequestForId`,`nb`,`nbasbcence`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DGReathlGetResponseListHistoryEntity value) {
        // Bind indexes start at 1 and must follow the column order in createQuery above.
        stmt.bindLong(1, value.getRequestId());
        stmt.bindLong(2, value.getRequestDateCreation());
        stmt.bindLong(3, value.getRequestDateCloture());
        stmt.bindLong(4, value.getRequestForId());
        stmt.bindLong(5, value.getNb());
        stmt.bindLong(6, value.getNbasbcence());
      }
    };
    // Shared statement reused across calls; acquire and release must be paired, or later callers
    // compile a new copy.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DGReathlGetResponseListHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends DGReathlGetResponseListHistoryEntity> value) {
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure part way through leaves no new
      // rows.
      __insertionAdapterOfDGReathlGetResponseListHistoryEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction in finally, so the statement is returned even when
      // the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<DGReathlGetResponseListHistoryEntity> getHistories() {
    final String _sql = "SELECT * FROM DGReathlGetResponseListHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter, but a renamed
      // column throws here.
      final int _cursorIndexOfRequestId = _cursor.getColumnIndexOrThrow("RequestId");
      final int _cursorIndexOfRequestDateCreation = _cursor.getColumnIndexOrThrow("RequestDateCreation");
      final int _cursorIndexOfRequestDateCloture = _cursor.getColumnIndexOrThrow("RequestDateCloture");
      final int _cursorIndexOfRequestForId = _cursor.getColumnIndexOrThrow("RequestForId");
      final int _cursorIndexOfNb = _cursor.getColumnIndexOrThrow("nb");
      final int _cursorIndexOfNbasbcence = _cursor.getColumnIndexOrThrow("nbasbcence");
      // Capacity is preset from the row count; an empty table yields an empty list, never null.
      final List<DGReathlGetResponseListHistoryEntity> _result = new ArrayList<DGReathlGetResponseListHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DGReathlGetResponseListHistoryEntity _item;
        _item = new DGReathlGetResponseListHistoryEntity();
        // Ids and counts are read with getInt and dates with getLong, matching the entity setters;
        // an INTEGER value above the int range would be truncated by getInt.
        _item.setRequestId(_cursor.getInt(_cursorIndexOfRequestId));
        _item.setRequestDateCreation(_cursor.getLong(_cursorIndexOfRequestDateCreation));
        _item.setRequestDateCloture(_cursor.getLong(_cursorIndexOfRequestDateCloture));
        _item.setRequestForId(_cursor.getInt(_cursorIndexOfRequestForId));
        _item.setNb(_cursor.getInt(_cursorIndexOfNb));
        _item.setNbasbcence(_cursor.getInt(_cursorIndexOfNbasbcence));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
