/*
 * Reads and writes ProjectAction rows in the actions table through a RoomDatabase. The constructor
 * builds one adapter per kind of write (insert-or-replace, delete by Actionid, update by Actionid)
 * and a shared DELETE-all statement. Each public write method wraps its adapter call in a
 * transaction, so a failure rolls back everything that call did. getActionsByProject returns
 * LiveData that re-runs its query whenever the invalidation tracker reports a change to the
 * actions table, and turns each cursor row back into a ProjectAction by column name.
 */
package com.brirelor.controls.db.crm.projectv2.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ActionsDAO_Impl implements ActionsDAO {
  /**
   * Every adapter, transaction and query in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both insert methods; it holds the compiled INSERT and binds one ProjectAction per
   * execution.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProjectAction;

  /**
   * Deletes by Actionid alone; no other field of the passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProjectAction;

  /**
   * Rewrites all fourteen columns of the row whose Actionid equals the object's own Actionid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProjectAction;

  /**
   * One compiled DELETE-all statement, acquired and released around each clear() call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ActionsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectAction = new EntityInsertionAdapter<ProjectAction>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an Actionid of 0 into NULL, so a new action with id 0 is inserted with NULL
        // in that position, while id 42 is inserted as 42 and, through OR REPLACE, takes the place
        // of any row it conflicts with.
        return "INSERT OR REPLACE INTO `actions`(`Actionid`,`ProjetId`,`ActionStatut`,`ActionDate`,`ActionHour`,`ActionMinute`,`action`,`begindate`,`enddate`,`ProjectActionId`,`ProjetName`,`AnnuaireId`,`ActionAction`,`ActionPriority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectAction value) {
        // Positions 1 to 14 must follow the column list of the INSERT above, and each null string
        // is bound as SQL NULL instead of being passed to bindString.
        stmt.bindLong(1, value.getActionid());
        stmt.bindLong(2, value.getProjetId());
        stmt.bindLong(3, value.getActionStatut());
        stmt.bindLong(4, value.getActionDate());
        stmt.bindLong(5, value.getActionHour());
        stmt.bindLong(6, value.getActionMinute());
        if (value.getAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAction());
        }
        stmt.bindLong(8, value.getBegindate());
        stmt.bindLong(9, value.getEnddate());
        stmt.bindLong(10, value.getProjectActionId());
        if (value.getProjetName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjetName());
        }
        stmt.bindLong(12, value.getAnnuaireId());
        if (value.getActionAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActionAction());
        }
        stmt.bindLong(14, value.getActionPriority());
      }
    };
    this.__deletionAdapterOfProjectAction = new EntityDeletionOrUpdateAdapter<ProjectAction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `actions` WHERE `Actionid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectAction value) {
        stmt.bindLong(1, value.getActionid());
      }
    };
    this.__updateAdapterOfProjectAction = new EntityDeletionOrUpdateAdapter<ProjectAction>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement and undoes its own change if it would break a constraint
        // of the table.
        return "UPDATE OR ABORT `actions` SET `Actionid` = ?,`ProjetId` = ?,`ActionStatut` = ?,`ActionDate` = ?,`ActionHour` = ?,`ActionMinute` = ?,`action` = ?,`begindate` = ?,`enddate` = ?,`ProjectActionId` = ?,`ProjetName` = ?,`AnnuaireId` = ?,`ActionAction` = ?,`ActionPriority` = ? WHERE `Actionid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectAction value) {
        stmt.bindLong(1, value.getActionid());
        stmt.bindLong(2, value.getProjetId());
        stmt.bindLong(3, value.getActionStatut());
        stmt.bindLong(4, value.getActionDate());
        stmt.bindLong(5, value.getActionHour());
        stmt.bindLong(6, value.getActionMinute());
        if (value.getAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAction());
        }
        stmt.bindLong(8, value.getBegindate());
        stmt.bindLong(9, value.getEnddate());
        stmt.bindLong(10, value.getProjectActionId());
        if (value.getProjetName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjetName());
        }
        stmt.bindLong(12, value.getAnnuaireId());
        if (value.getActionAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActionAction());
        }
        stmt.bindLong(14, value.getActionPriority());
        // The fifteenth placeholder feeds the WHERE clause, and SET writes back the same Actionid,
        // so an update never moves a row to another key.
        stmt.bindLong(15, value.getActionid());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM actions";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends ProjectAction> actions) {
    // If the adapter throws partway through, setTransactionSuccessful is skipped and
    // endTransaction rolls back; with no outer transaction open, a list of 3 whose third row fails
    // keeps none of the 3.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectAction.insert(actions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ProjectAction action) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectAction.insert(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProjectAction action) {
    __db.beginTransaction();
    try {
      // handle binds the Actionid and runs the DELETE; an Actionid that matches no row deletes
      // nothing and raises no error.
      __deletionAdapterOfProjectAction.handle(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAction(ProjectAction action) {
    __db.beginTransaction();
    try {
      // An object whose Actionid matches no row changes nothing.
      __updateAdapterOfProjectAction.handle(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released only after endTransaction,
    // inside finally, so it goes back to the pool even when the delete throws.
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
  public LiveData<List<ProjectAction>> getActionsByProject(long projetId) {
    // Rows come back in ascending begindate order; projetId is bound once here, and every later
    // recompute re-runs this same bound query.
    final String _sql = "SELECT * FROM actions WHERE ProjetId=? ORDER BY begindate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projetId);
    return new ComputableLiveData<List<ProjectAction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ProjectAction> compute() {
        // The observer is created on the first compute and kept in this field because
        // addWeakObserver holds it only weakly; without the field it could be collected and
        // updates would stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("actions") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the LiveData stale, so compute runs again and observers receive a fresh list
              // after any write to actions.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, and a
          // missing column throws rather than filling the wrong field.
          final int _cursorIndexOfActionid = _cursor.getColumnIndexOrThrow("Actionid");
          final int _cursorIndexOfProjetId = _cursor.getColumnIndexOrThrow("ProjetId");
          final int _cursorIndexOfActionStatut = _cursor.getColumnIndexOrThrow("ActionStatut");
          final int _cursorIndexOfActionDate = _cursor.getColumnIndexOrThrow("ActionDate");
          final int _cursorIndexOfActionHour = _cursor.getColumnIndexOrThrow("ActionHour");
          final int _cursorIndexOfActionMinute = _cursor.getColumnIndexOrThrow("ActionMinute");
          final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
          final int _cursorIndexOfBegindate = _cursor.getColumnIndexOrThrow("begindate");
          final int _cursorIndexOfEnddate = _cursor.getColumnIndexOrThrow("enddate");
          final int _cursorIndexOfProjectActionId = _cursor.getColumnIndexOrThrow("ProjectActionId");
          final int _cursorIndexOfProjetName = _cursor.getColumnIndexOrThrow("ProjetName");
          final int _cursorIndexOfAnnuaireId = _cursor.getColumnIndexOrThrow("AnnuaireId");
          final int _cursorIndexOfActionAction = _cursor.getColumnIndexOrThrow("ActionAction");
          final int _cursorIndexOfActionPriority = _cursor.getColumnIndexOrThrow("ActionPriority");
          // Presized to the row count; a projetId with no actions yields an empty list, not null.
          final List<ProjectAction> _result = new ArrayList<ProjectAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectAction _item;
            _item = new ProjectAction();
            _item.setActionid(_cursor.getLong(_cursorIndexOfActionid));
            _item.setProjetId(_cursor.getLong(_cursorIndexOfProjetId));
            _item.setActionStatut(_cursor.getInt(_cursorIndexOfActionStatut));
            _item.setActionDate(_cursor.getLong(_cursorIndexOfActionDate));
            _item.setActionHour(_cursor.getInt(_cursorIndexOfActionHour));
            _item.setActionMinute(_cursor.getInt(_cursorIndexOfActionMinute));
            _item.setAction(_cursor.getString(_cursorIndexOfAction));
            _item.setBegindate(_cursor.getLong(_cursorIndexOfBegindate));
            _item.setEnddate(_cursor.getLong(_cursorIndexOfEnddate));
            _item.setProjectActionId(_cursor.getLong(_cursorIndexOfProjectActionId));
            _item.setProjetName(_cursor.getString(_cursorIndexOfProjetName));
            _item.setAnnuaireId(_cursor.getLong(_cursorIndexOfAnnuaireId));
            _item.setActionAction(_cursor.getString(_cursorIndexOfActionAction));
            _item.setActionPriority(_cursor.getInt(_cursorIndexOfActionPriority));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query stays in use for the whole life of the LiveData and goes back to the
        // pool only when this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
