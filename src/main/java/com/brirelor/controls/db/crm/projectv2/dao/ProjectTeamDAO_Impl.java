/*
 * Stores and reads project team members in the teams table of a RoomDatabase. Writes go through
 * one insertion adapter and one shared delete statement, each built once in the constructor and
 * reused, and each write runs inside its own transaction. Reads run the same project-filtered,
 * name-ordered query in one of two ways: once on the caller's thread, or as LiveData that reruns
 * whenever the teams table is invalidated. Both readers map each cursor row to a new ProjectTeam
 * by looking columns up by name.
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

import com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ProjectTeamDAO_Impl implements ProjectTeamDAO {
  private final RoomDatabase db;

  /**
   * Builds the insert statement once and binds one ProjectTeam per row; it is used only inside
   * insert's transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProjectTeam;

  /**
   * Reusable DELETE statement; each acquire must be paired with a release so the compiled
   * statement can be shared by later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ProjectTeamDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfProjectTeam = new EntityInsertionAdapter<ProjectTeam>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored row
        // instead of failing. nullif(?, 0) turns a generateId of 0 into NULL, so 0 is stored as
        // NULL while 7 is stored as 7.
        return "INSERT OR REPLACE INTO `teams`(`generateId`,`AnnuaireId`,`AnnuaireName`,`AnnuaireEmail`,`ProjetId`,`AnnuaireTel`,`AnnuaireFunction`,`AnnuaireMobile`,`AnnuairePhoto`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTeam value) {
        // Placeholders are 1-based and follow the column list above, so bind order must change
        // with it if a column is added or moved.
        stmt.bindLong(1, value.generateId);
        stmt.bindLong(2, value.id);
        // String fields are bound as NULL when absent because bindString rejects null; the long
        // fields are always bound as numbers.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.email == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.email);
        }
        stmt.bindLong(5, value.projectId);
        if (value.tel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tel);
        }
        if (value.function == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.function);
        }
        if (value.mobile == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mobile);
        }
        if (value.photo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.photo);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM teams";
        return query;
      }
    };
  }

  @Override
  public void insert(List<? extends ProjectTeam> teams) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call. An empty list commits without
    // changes.
    db.beginTransaction();
    try {
      __insertionAdapterOfProjectTeam.insert(teams);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is taken before the transaction and handed back in finally after it ends, so
    // it is returned even when the delete throws.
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
  public LiveData<List<ProjectTeam>> getTeams(long projetId) {
    // Rows with a NULL AnnuaireName sort first, because SQLite orders NULL below any text.
    final String _sql = "SELECT * FROM teams WHERE ProjetId=? ORDER BY AnnuaireName";
    // The query is bound once here and reused by every later compute, so the projetId filter is
    // fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projetId);

    return new ComputableLiveData<List<ProjectTeam>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ProjectTeam> compute() {
        // The observer is registered lazily on the first compute and kept in this field because
        // the tracker holds it only weakly; dropping the reference would let it be collected and
        // stop updates.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("teams") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A change to teams for any project marks the data stale and reruns compute.
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfGenerateId = _cursor.getColumnIndexOrThrow("generateId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("AnnuaireId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("AnnuaireName");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("AnnuaireEmail");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjetId");
          final int _cursorIndexOfTel = _cursor.getColumnIndexOrThrow("AnnuaireTel");
          final int _cursorIndexOfFunction = _cursor.getColumnIndexOrThrow("AnnuaireFunction");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("AnnuaireMobile");
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("AnnuairePhoto");
          // getCount only sizes the list; an empty result gives an empty list, never null.
          final List<ProjectTeam> _result = new ArrayList<ProjectTeam>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectTeam _item;
            _item = new ProjectTeam();
            _item.generateId = _cursor.getLong(_cursorIndexOfGenerateId);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.email = _cursor.getString(_cursorIndexOfEmail);
            _item.projectId = _cursor.getLong(_cursorIndexOfProjectId);
            _item.tel = _cursor.getString(_cursorIndexOfTel);
            _item.function = _cursor.getString(_cursorIndexOfFunction);
            _item.mobile = _cursor.getString(_cursorIndexOfMobile);
            _item.photo = _cursor.getString(_cursorIndexOfPhoto);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query can't be released after each compute because it is reused, so it is
      // returned only when this object is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<ProjectTeam> getTeamsNoLive(long projetId) {
    final String _sql = "SELECT * FROM teams WHERE ProjetId=? ORDER BY AnnuaireName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projetId);
    // Runs synchronously on the calling thread and doesn't watch for later changes.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfGenerateId = _cursor.getColumnIndexOrThrow("generateId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("AnnuaireId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("AnnuaireName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("AnnuaireEmail");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjetId");
      final int _cursorIndexOfTel = _cursor.getColumnIndexOrThrow("AnnuaireTel");
      final int _cursorIndexOfFunction = _cursor.getColumnIndexOrThrow("AnnuaireFunction");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("AnnuaireMobile");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("AnnuairePhoto");
      final List<ProjectTeam> _result = new ArrayList<ProjectTeam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectTeam _item;
        _item = new ProjectTeam();
        _item.generateId = _cursor.getLong(_cursorIndexOfGenerateId);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.projectId = _cursor.getLong(_cursorIndexOfProjectId);
        _item.tel = _cursor.getString(_cursorIndexOfTel);
        _item.function = _cursor.getString(_cursorIndexOfFunction);
        _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData path, the query is used once, so it goes back to the pool right after
      // the cursor closes.
      _statement.release();
    }
  }
}
