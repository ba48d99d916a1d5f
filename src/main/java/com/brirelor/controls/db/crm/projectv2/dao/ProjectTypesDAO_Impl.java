/*
 * Stores and reads project types in the project_types table. It follows the same pattern as the
 * team store: a reusable insert adapter and a shared delete statement, each write in its own
 * transaction. An unfiltered query is read either once or as LiveData that is refreshed when the
 * table is invalidated.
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

import com.brirelor.controls.db.crm.projectv2.entities.ProjectType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ProjectTypesDAO_Impl implements ProjectTypesDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfProjectType;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ProjectTypesDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfProjectType = new EntityInsertionAdapter<ProjectType>(db) {
      @Override
      public String createQuery() {
        // Unlike the teams insert, TypeId is bound as given with no nullif, so a zero id is stored
        // as 0. OR REPLACE makes a row clashing on a unique or primary key overwrite the stored
        // one.
        return "INSERT OR REPLACE INTO `project_types`(`TypeId`,`TypeName`,`SousDomaineId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectType value) {
        // Bind positions 1 to 3 follow the column list order; name is the only field checked for
        // null.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.sousDomaineId);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM project_types";
        return query;
      }
    };
  }

  @Override
  public void insert(List<? extends ProjectType> projectTypes) {
    // All types in the list commit together, or none do if any insert throws.
    db.beginTransaction();
    try {
      __insertionAdapterOfProjectType.insert(projectTypes);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released after it, in finally, so a
    // failing delete still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ProjectType>> liveDataGetListProjectTypes() {
    // No WHERE or ORDER BY: every row is returned in whatever order SQLite yields, so callers
    // needing a sorted list must sort it.
    final String _sql = "SELECT * FROM project_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return new ComputableLiveData<List<ProjectType>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ProjectType> compute() {
        // Registered on the first compute and held in this field because the tracker keeps only a
        // weak reference; any write to project_types reruns compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("project_types") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("TypeId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("TypeName");
          final int _cursorIndexOfSousDomaineId = _cursor.getColumnIndexOrThrow("SousDomaineId");
          // An empty table gives an empty list, not null.
          final List<ProjectType> _result = new ArrayList<ProjectType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectType _item;
            _item = new ProjectType();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.sousDomaineId = _cursor.getLong(_cursorIndexOfSousDomaineId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query has no arguments but is still pooled, so it is returned only when this LiveData
      // source is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<ProjectType> getListProjectTypes() {
    final String _sql = "SELECT * FROM project_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the caller's thread; it does not observe later changes.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("TypeId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("TypeName");
      final int _cursorIndexOfSousDomaineId = _cursor.getColumnIndexOrThrow("SousDomaineId");
      final List<ProjectType> _result = new ArrayList<ProjectType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectType _item;
        _item = new ProjectType();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.sousDomaineId = _cursor.getLong(_cursorIndexOfSousDomaineId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool as soon as the cursor is closed, even if mapping a row throws.
      _statement.release();
    }
  }
}
