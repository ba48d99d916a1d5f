/*
 * Maps ClientWorkOrder objects to rows of client_work_orders with eleven columns. The constructor
 * builds four statements once: insert, delete by ActionId, update by ActionId, and delete all.
 * Each write method runs one of them between beginTransaction and endTransaction on the shared
 * RoomDatabase. getWorkOrdersByProject binds the project id once and returns a LiveData whose
 * compute reruns that same statement, ordered by ActionDate.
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

import com.brirelor.controls.db.crm.projectv2.entities.ClientWorkOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Data access for the `client_work_orders` table. Every write runs in its own transaction, and the
 * single read is a LiveData that recomputes on any change to the table.
 */
@SuppressWarnings("unchecked")
public class ClientWorkOrdersDAO_Impl implements ClientWorkOrdersDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfClientWorkOrder;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfClientWorkOrder;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfClientWorkOrder;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ClientWorkOrdersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClientWorkOrder = new EntityInsertionAdapter<ClientWorkOrder>(__db) {
      @Override
      public String createQuery() {
        // ActionId is autoGenerate, so an id of 0 is sent as NULL and SQLite assigns one.
        return "INSERT OR REPLACE INTO `client_work_orders`(`ActionId`,`ProjetId`,`ActionStatut`,`ActionEstimatedTime`,`ActionAction`,`ActionDate`,`ActionFinalTime`,`ActionTitle`,`ActionScope`,`ActionPriority`,`Stepid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientWorkOrder value) {
        // Positions follow the column list in createQuery, from 1 for ActionId to 11 for Stepid.
        // Adding a column means extending both lists in the same order.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.projetId);
        stmt.bindLong(3, value.status);
        stmt.bindDouble(4, value.estimatedTime);
        // Null strings for ActionAction, ActionTitle and ActionScope are bound as SQL NULL; the
        // numeric fields are always bound as values.
        if (value.actionAction == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.actionAction);
        }
        stmt.bindLong(6, value.actionDate);
        stmt.bindDouble(7, value.finalTime);
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
        if (value.scope == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.scope);
        }
        stmt.bindLong(10, value.priority);
        stmt.bindLong(11, value.stepId);
      }
    };
    this.__deletionAdapterOfClientWorkOrder = new EntityDeletionOrUpdateAdapter<ClientWorkOrder>(__db) {
      @Override
      public String createQuery() {
        // A row is matched by ActionId alone; if no row has that id, nothing is deleted and no
        // error is raised.
        return "DELETE FROM `client_work_orders` WHERE `ActionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientWorkOrder value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfClientWorkOrder = new EntityDeletionOrUpdateAdapter<ClientWorkOrder>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement. The row is found by the
        // ActionId in the WHERE clause, and a missing row means nothing changes.
        return "UPDATE OR ABORT `client_work_orders` SET `ActionId` = ?,`ProjetId` = ?,`ActionStatut` = ?,`ActionEstimatedTime` = ?,`ActionAction` = ?,`ActionDate` = ?,`ActionFinalTime` = ?,`ActionTitle` = ?,`ActionScope` = ?,`ActionPriority` = ?,`Stepid` = ? WHERE `ActionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientWorkOrder value) {
        // Position 1 sets ActionId to the same value that the WHERE clause matches at position 12,
        // so an update never moves a row to a new id.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.projetId);
        stmt.bindLong(3, value.status);
        stmt.bindDouble(4, value.estimatedTime);
        if (value.actionAction == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.actionAction);
        }
        stmt.bindLong(6, value.actionDate);
        stmt.bindDouble(7, value.finalTime);
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
        if (value.scope == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.scope);
        }
        stmt.bindLong(10, value.priority);
        stmt.bindLong(11, value.stepId);
        // The id is bound twice because the SET list and the WHERE clause each have their own
        // placeholder.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM client_work_orders";
        return _query;
      }
    };
  }

  @Override
  public void insert(ClientWorkOrder item) {
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, an item with id 12 replaces any row already holding ActionId 12.
      __insertionAdapterOfClientWorkOrder.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends ClientWorkOrder> items) {
    // The whole list is one transaction: if one row fails, endTransaction rolls back every row of
    // the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClientWorkOrder.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ClientWorkOrder action) {
    __db.beginTransaction();
    try {
      // The row to remove is found by action.id only; the item's other fields are ignored.
      __deletionAdapterOfClientWorkOrder.handle(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAction(ClientWorkOrder action) {
    __db.beginTransaction();
    try {
      // If action.id matches no row, the update changes nothing and the transaction still commits.
      __updateAdapterOfClientWorkOrder.handle(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Acquiring before the transaction and releasing in finally, after endTransaction, returns the
    // shared statement even if the delete throws.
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
  public LiveData<List<ClientWorkOrder>> getWorkOrdersByProject(long projectId) {
    final String _sql = "SELECT * FROM client_work_orders WHERE ProjetId=? ORDER BY ActionDate";
    // The 1 is the number of arguments the pooled query holds. projectId is bound here once, so
    // every later recompute reuses it and the LiveData always shows the project it was created
    // for.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    return new ComputableLiveData<List<ClientWorkOrder>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ClientWorkOrder> compute() {
        // The observer is added on the first compute and stored in this field, since the tracker
        // holds it only weakly. Without the field it could be collected, and updates would stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("client_work_orders") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale, so compute runs again with the same statement.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name on each compute; getColumnIndexOrThrow throws if
          // a column is missing from the result.
          final int _cursorIndexOfActionId = _cursor.getColumnIndexOrThrow("ActionId");
          final int _cursorIndexOfProjetId = _cursor.getColumnIndexOrThrow("ProjetId");
          final int _cursorIndexOfActionStatut = _cursor.getColumnIndexOrThrow("ActionStatut");
          final int _cursorIndexOfActionEstimatedTime = _cursor.getColumnIndexOrThrow("ActionEstimatedTime");
          final int _cursorIndexOfActionAction = _cursor.getColumnIndexOrThrow("ActionAction");
          final int _cursorIndexOfActionDate = _cursor.getColumnIndexOrThrow("ActionDate");
          final int _cursorIndexOfActionFinalTime = _cursor.getColumnIndexOrThrow("ActionFinalTime");
          final int _cursorIndexOfActionTitle = _cursor.getColumnIndexOrThrow("ActionTitle");
          final int _cursorIndexOfActionScope = _cursor.getColumnIndexOrThrow("ActionScope");
          final int _cursorIndexOfActionPriority = _cursor.getColumnIndexOrThrow("ActionPriority");
          final int _cursorIndexOfStepid = _cursor.getColumnIndexOrThrow("Stepid");
          // The list is sized to the row count; a project with no rows yields an empty list, not
          // null.
          final List<ClientWorkOrder> _result = new ArrayList<ClientWorkOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClientWorkOrder _item;
            _item = new ClientWorkOrder();
            _item.id = _cursor.getLong(_cursorIndexOfActionId);
            _item.projetId = _cursor.getLong(_cursorIndexOfProjetId);
            _item.status = _cursor.getInt(_cursorIndexOfActionStatut);
            _item.estimatedTime = _cursor.getFloat(_cursorIndexOfActionEstimatedTime);
            _item.actionAction = _cursor.getString(_cursorIndexOfActionAction);
            _item.actionDate = _cursor.getLong(_cursorIndexOfActionDate);
            _item.finalTime = _cursor.getFloat(_cursorIndexOfActionFinalTime);
            _item.title = _cursor.getString(_cursorIndexOfActionTitle);
            _item.scope = _cursor.getString(_cursorIndexOfActionScope);
            _item.priority = _cursor.getInt(_cursorIndexOfActionPriority);
            _item.stepId = _cursor.getLong(_cursorIndexOfStepid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this object is collected, because each recompute queries with this
        // statement again.
        _statement.release();
      }
    }.getLiveData();
  }
}
