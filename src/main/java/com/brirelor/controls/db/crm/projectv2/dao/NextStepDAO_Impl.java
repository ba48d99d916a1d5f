/*
 * Stores, clears and reads the next_steps table. insert writes a whole list in one transaction and
 * replaces rows that share a key, clear deletes every row through a reusable statement, and
 * getNextSteps returns one client's rows sorted by ProjectActionName.
 */
package com.brirelor.controls.db.crm.projectv2.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.projectv2.entities.NextStep;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class NextStepDAO_Impl implements NextStepDAO {
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE for NextStep; bind() fills placeholders 1 to 5 in the same order as
   * the column list in createQuery().
   */
  private final EntityInsertionAdapter __insertionAdapterOfNextStep;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NextStepDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNextStep = new EntityInsertionAdapter<NextStep>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `next_steps`(`ProjectActionId`,`ProjectActionName`,`ProjectActionOrder`,`ProjectActionType`,`clientId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NextStep value) {
        stmt.bindLong(1, value.id);
        // Null name or type is bound as SQL NULL; the long fields are always bound as numbers.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.order);
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.clientId);
      }
    };
    // One DELETE statement shared between calls; each clear() borrows it with acquire() and must
    // hand it back with release().
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM next_steps";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends NextStep> nextSteps) {
    // The transaction makes the list commit as a unit: if any row fails, endTransaction runs
    // without the success mark and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNextStep.insert(nextSteps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block, so it is returned even when the delete throws.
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
  public List<NextStep> getNextSteps(long clientId) {
    final String _sql = "SELECT * FROM next_steps WHERE clientId=? ORDER BY ProjectActionName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ProjectActionId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("ProjectActionName");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("ProjectActionOrder");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("ProjectActionType");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      // Columns are looked up by name, so a renamed column throws here instead of producing wrong
      // values.
      final List<NextStep> _result = new ArrayList<NextStep>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NextStep _item;
        _item = new NextStep();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.order = _cursor.getLong(_cursorIndexOfOrder);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.clientId = _cursor.getLong(_cursorIndexOfClientId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
