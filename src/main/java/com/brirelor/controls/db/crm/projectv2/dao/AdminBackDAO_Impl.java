/*
 * Stores and reads AdminBack rows in the admins table. insert writes a whole list in one
 * transaction and replaces rows that conflict with stored ones. clear empties the table through a
 * shared DELETE statement. Admins can be read as LiveData that recomputes after any write to
 * admins, or, filtered by client, as a one-off list read on the calling thread.
 */
package com.brirelor.controls.db.crm.projectv2.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brirelor.controls.db.crm.projectv2.entities.AdminBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class AdminBackDAO_Impl implements AdminBackDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdminBack;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AdminBackDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdminBack = new EntityInsertionAdapter<AdminBack>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, inserting an admin that conflicts with a stored row deletes that row
        // first, so loading the same list twice leaves one copy of each instead of failing.
        return "INSERT OR REPLACE INTO `admins`(`AnnuaireId`,`AnnuaireName`,`ClientId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdminBack value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.clientId);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM admins";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends AdminBack> administrators) {
    // All rows go in under one transaction, and a failure on any row rolls back every row of this
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdminBack.insert(administrators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Removes every admin whatever its ClientId, and releases the shared statement in finally once
    // the transaction has ended.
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
  public LiveData<List<AdminBack>> getAdmins() {
    // The query has no arguments, so it is acquired with a bind count of 0; results are sorted by
    // AnnuaireName.
    final String _sql = "SELECT * FROM admins ORDER BY AnnuaireName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AdminBack>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AdminBack> compute() {
        if (_observer == null) {
          // Watches only the admins table, so writes to other tables do not trigger a recompute.
          _observer = new InvalidationTracker.Observer("admins") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("AnnuaireId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("AnnuaireName");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
          final List<AdminBack> _result = new ArrayList<AdminBack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdminBack _item;
            _item = new AdminBack();
            // Reads by the column indexes found above; a NULL AnnuaireName comes back as a null
            // name.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.clientId = _cursor.getLong(_cursorIndexOfClientId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<AdminBack> getAdmins(long clientId) {
    final String _sql = "SELECT * FROM admins WHERE ClientId=? ORDER BY AnnuaireName";
    // Unlike getAdmins(), this runs the query at once on the caller's thread and does not react to
    // later changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("AnnuaireId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("AnnuaireName");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
      final List<AdminBack> _result = new ArrayList<AdminBack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdminBack _item;
        _item = new AdminBack();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.clientId = _cursor.getLong(_cursorIndexOfClientId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released as soon as the cursor closes, because no LiveData keeps this query for reuse.
      _statement.release();
    }
  }
}
