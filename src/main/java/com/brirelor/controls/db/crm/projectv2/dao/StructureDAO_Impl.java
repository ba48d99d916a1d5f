/*
 * Stores StructureItem rows in the structure_item table and exposes them as LiveData that
 * refreshes itself when that table changes. Writes go through an insert-or-replace adapter keyed
 * on StructItemId and a shared delete-all statement, and each write runs in its own transaction.
 * getStructureItems builds a ComputableLiveData whose compute step registers an invalidation
 * observer on its first run and then re-reads the whole table. As a result, any insert or clear on
 * structure_item leads to a fresh list for active observers.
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

import com.brirelor.controls.db.crm.projectv2.entities.StructureItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class StructureDAO_Impl implements StructureDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStructureItem;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StructureDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStructureItem = new EntityInsertionAdapter<StructureItem>(__db) {
      @Override
      public String createQuery() {
        // A row with an existing StructItemId is replaced, so inserting a list again overwrites
        // the stored items with matching ids.
        return "INSERT OR REPLACE INTO `structure_item`(`StructItemId`,`StructItemName`,`StructItemLevel`,`StructItemParentId`,`ClientId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructureItem value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.level);
        stmt.bindLong(4, value.parentId);
        stmt.bindLong(5, value.clientId);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM structure_item";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<? extends StructureItem> struct_items) {
    // One transaction covers the whole list, so a failure on any item rolls back every item of the
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStructureItem.insert(struct_items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is released in finally after endTransaction, so the shared statement can be
    // acquired again even if the delete throws.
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
  public LiveData<List<StructureItem>> getStructureItems() {
    // There is no ORDER BY, so the order of the list is whatever SQLite returns.
    final String _sql = "SELECT * FROM structure_item";
    // Every recompute of this LiveData reuses this one query object, so it is released only in
    // finalize and not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StructureItem>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StructureItem> compute() {
        // The observer is created once, on the first compute, and registered only weakly; this
        // field keeps it reachable for as long as the LiveData lives. On a change, invalidate()
        // schedules a fresh compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("structure_item") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor and closes it in finally; an empty table yields an empty
        // list.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("StructItemId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("StructItemName");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("StructItemLevel");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("StructItemParentId");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
          final List<StructureItem> _result = new ArrayList<StructureItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StructureItem _item;
            _item = new StructureItem();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.level = _cursor.getLong(_cursorIndexOfLevel);
            _item.parentId = _cursor.getLong(_cursorIndexOfParentId);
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
}
