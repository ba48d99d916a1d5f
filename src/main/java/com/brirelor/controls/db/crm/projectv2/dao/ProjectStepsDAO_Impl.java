/*
 * Stores, clears and reads the project_steps table. insert replaces rows that share a key inside
 * one transaction, clear deletes every row through a reusable statement, and both getters map
 * every row into ProjectStepV2 sorted by ProjetStepName. getSteps wraps the read in LiveData that
 * re-runs when the table changes, while getStepsNoLive runs it once and returns a plain list.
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

import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ProjectStepsDAO_Impl implements ProjectStepsDAO {
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE for ProjectStepV2, reused for every element of the list passed to
   * insert().
   */
  private final EntityInsertionAdapter __insertionAdapterOfProjectStepV2;

  /**
   * Shared DELETE statement; callers pair each acquire() with release().
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ProjectStepsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectStepV2 = new EntityInsertionAdapter<ProjectStepV2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `project_steps`(`ProjetStepId`,`ProjetStatut`,`ProjetStepName`,`ProjetStepDescription`,`ProjetStepOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectStepV2 value) {
        // Placeholder order follows the column list: id, status, name, description, order. Null
        // name or description is bound as SQL NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.status);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        stmt.bindLong(5, value.order);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM project_steps";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends ProjectStepV2> projectSteps) {
    // All rows in the list commit together, or none do if one insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectStepV2.insert(projectSteps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Acquired before the transaction and released after it ends, so the shared statement is
    // returned even when the delete throws.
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
  public LiveData<List<ProjectStepV2>> getSteps() {
    final String _sql = "SELECT * FROM project_steps ORDER BY ProjetStepName";
    // The query has no parameters, so the statement is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement lives as long as this object because compute() reuses it on every refresh; it
    // is released in finalize().
    return new ComputableLiveData<List<ProjectStepV2>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ProjectStepV2> compute() {
        // The observer is registered lazily on the first compute and held by this field, because
        // the tracker keeps only a weak reference to it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("project_steps") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to project_steps marks the data stale, and compute() runs again to post
              // a new list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ProjetStepId");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("ProjetStatut");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("ProjetStepName");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("ProjetStepDescription");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("ProjetStepOrder");
          final List<ProjectStepV2> _result = new ArrayList<ProjectStepV2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectStepV2 _item;
            _item = new ProjectStepV2();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // Status and order are read with getInt, while id is read with getLong.
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.order = _cursor.getInt(_cursorIndexOfOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement is kept for later recomputes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same query and mapping as getSteps, run once on the calling thread, with the statement
   * released right after the read.
   */
  @Override
  public List<ProjectStepV2> getStepsNoLive() {
    final String _sql = "SELECT * FROM project_steps ORDER BY ProjetStepName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ProjetStepId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("ProjetStatut");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("ProjetStepName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("ProjetStepDescription");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("ProjetStepOrder");
      final List<ProjectStepV2> _result = new ArrayList<ProjectStepV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectStepV2 _item;
        _item = new ProjectStepV2();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.order = _cursor.getInt(_cursorIndexOfOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
