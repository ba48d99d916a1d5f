/*
 * Persists Business rows in the business table and exposes them as LiveData sorted by ProjetName.
 * insert writes a whole list in one transaction with insert-or-replace, and clear empties the
 * table through a shared statement. getBusiness recomputes its list whenever the invalidation
 * tracker reports a change to business. Fields map to columns one to one, except that the boolean
 * companyIsPriority is stored as an integer and projetDurationPercent is written as a double.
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

import com.brirelor.controls.db.crm.projectv2.entities.Business;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class BusinessDAO_Impl implements BusinessDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBusiness;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BusinessDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusiness = new EntityInsertionAdapter<Business>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns with ProjetId first; bind below must keep exactly this order.
        return "INSERT OR REPLACE INTO `business`(`ProjetId`,`ProjetName`,`AnnuaireName`,`ProjetStatut`,`CompanyNom`,`CompanyId`,`ExchangeMainId`,`CompanyIsPriority`,`ProjetDurationPercent`,`ProjetEstimatedEnd`,`ProjetDateBegin`,`CompanyPriorityLevel`,`agreg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Business value) {
        // id supplies ProjetId; there is no nullif here, so an id of 0 is stored as 0 like any
        // other value.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.annuaireName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.annuaireName);
        }
        stmt.bindLong(4, value.status);
        if (value.companyNom == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.companyNom);
        }
        stmt.bindLong(6, value.companyId);
        stmt.bindLong(7, value.exchangeMainId);
        final int _tmp;
        // Stores true as 1 and false as 0.
        _tmp = value.companyIsPriority ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Bound as a double; compute reads this column back with getFloat.
        stmt.bindDouble(9, value.projetDurationPercent);
        stmt.bindLong(10, value.projetEstimatedEnd);
        stmt.bindLong(11, value.projetDateBegin);
        stmt.bindLong(12, value.companyPriorityLevel);
        if (value.agreg == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.agreg);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM business";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends Business> businesses) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: with 100 businesses and a failure on row 50, none
      // of the 100 is kept when no outer transaction is open.
      __insertionAdapterOfBusiness.insert(businesses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement returns to its pool even when the delete fails.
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
  public LiveData<List<Business>> getBusiness() {
    final String _sql = "SELECT * FROM business ORDER BY ProjetName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Business>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Business> compute() {
        if (_observer == null) {
          // Kept in a field so the weakly held observer lives as long as this LiveData; it is
          // created once, on the first compute.
          _observer = new InvalidationTracker.Observer("business") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Schedules another compute, so observers get the new contents of the business
              // table.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ProjetId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("ProjetName");
          final int _cursorIndexOfAnnuaireName = _cursor.getColumnIndexOrThrow("AnnuaireName");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("ProjetStatut");
          final int _cursorIndexOfCompanyNom = _cursor.getColumnIndexOrThrow("CompanyNom");
          final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("CompanyId");
          final int _cursorIndexOfExchangeMainId = _cursor.getColumnIndexOrThrow("ExchangeMainId");
          final int _cursorIndexOfCompanyIsPriority = _cursor.getColumnIndexOrThrow("CompanyIsPriority");
          final int _cursorIndexOfProjetDurationPercent = _cursor.getColumnIndexOrThrow("ProjetDurationPercent");
          final int _cursorIndexOfProjetEstimatedEnd = _cursor.getColumnIndexOrThrow("ProjetEstimatedEnd");
          final int _cursorIndexOfProjetDateBegin = _cursor.getColumnIndexOrThrow("ProjetDateBegin");
          final int _cursorIndexOfCompanyPriorityLevel = _cursor.getColumnIndexOrThrow("CompanyPriorityLevel");
          final int _cursorIndexOfAgreg = _cursor.getColumnIndexOrThrow("agreg");
          // An empty table gives an empty list, not null.
          final List<Business> _result = new ArrayList<Business>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Business _item;
            _item = new Business();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.annuaireName = _cursor.getString(_cursorIndexOfAnnuaireName);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.companyNom = _cursor.getString(_cursorIndexOfCompanyNom);
            _item.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _item.exchangeMainId = _cursor.getLong(_cursorIndexOfExchangeMainId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompanyIsPriority);
            // Any nonzero stored value reads as true, so 2 gives true and only 0 gives false.
            _item.companyIsPriority = _tmp != 0;
            // Read as a float, so the double written by bind comes back at float precision.
            _item.projetDurationPercent = _cursor.getFloat(_cursorIndexOfProjetDurationPercent);
            _item.projetEstimatedEnd = _cursor.getLong(_cursorIndexOfProjetEstimatedEnd);
            _item.projetDateBegin = _cursor.getLong(_cursorIndexOfProjetDateBegin);
            _item.companyPriorityLevel = _cursor.getInt(_cursorIndexOfCompanyPriorityLevel);
            _item.agreg = _cursor.getString(_cursorIndexOfAgreg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this object is collected, since every
        // recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
