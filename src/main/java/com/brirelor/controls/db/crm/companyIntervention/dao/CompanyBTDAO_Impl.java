/*
 * Keeps rows of the company_bt table in step with CompanyBT objects through a Room database given
 * at construction. insert and clear write through two statements built once in the constructor,
 * and each runs in its own transaction. Reads come in two forms over the same SELECT * query.
 * getListCompanies runs it once and returns a list. liveDataGetListCompanies returns a LiveData
 * that re-runs the query whenever Room reports a change to company_bt. Both read paths map the
 * seventeen columns by name into CompanyBT fields, while the write path binds the same seventeen
 * by position.
 */
package com.brirelor.controls.db.crm.companyIntervention.dao;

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

import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class CompanyBTDAO_Impl implements CompanyBTDAO {
  private final RoomDatabase __db;

  // Shared by every insert call; its query text and its bind positions must stay in matching
  // order.
  private final EntityInsertionAdapter __insertionAdapterOfCompanyBT;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CompanyBTDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyBT = new EntityInsertionAdapter<CompanyBT>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches PGroupeId as NULL through nullif, and OR REPLACE overwrites any
        // existing row with the same key rather than raising a conflict.
        return "INSERT OR REPLACE INTO `company_bt`(`PGroupeId`,`PGroupeRef`,`BeginDate`,`EndDate`,`AnnuaireId`,`ladress`,`latitude`,`longitude`,`PGroupeCommandeClientId`,`PGroupeStatut`,`CommandeRef`,`BTResponsable`,`CommandeDateCreation`,`CommandeEstimatedDate`,`OrderResponsable`,`BTrealisator`,`CompetenceNom`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyBT value) {
        // Position n binds the n-th column of the list above: 1 is PGroupeId, 2 is PGroupeRef, and
        // so on up to 17 for CompetenceNom.
        stmt.bindLong(1, value.id);
        // Each String field goes in as SQL NULL when null; primitives such as dates and ids always
        // bind a number, so an unset one is stored as 0.
        if (value.ref == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ref);
        }
        stmt.bindLong(3, value.beginDate);
        stmt.bindLong(4, value.endDate);
        stmt.bindLong(5, value.annuaireId);
        if (value.ladress == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ladress);
        }
        // Coordinates bind as doubles into latitude and longitude; status binds as a long,
        // matching the getLong used to read it back.
        stmt.bindDouble(7, value.lat);
        stmt.bindDouble(8, value.lng);
        stmt.bindLong(9, value.clientId);
        stmt.bindLong(10, value.status);
        if (value.commandRef == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.commandRef);
        }
        if (value.responsable == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.responsable);
        }
        stmt.bindLong(13, value.dateCreation);
        stmt.bindLong(14, value.estimatedDate);
        if (value.orderResponsable == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.orderResponsable);
        }
        if (value.realisator == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.realisator);
        }
        if (value.nom == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.nom);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM company_bt";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends CompanyBT> companieInterventionBTs) {
    // One transaction per call: either every item in the list is written or, if any throws,
    // endTransaction rolls the whole batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyBT.insert(companieInterventionBTs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The release in finally hands the shared delete statement back even on failure, so a later
    // clear can acquire it again.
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
  public LiveData<List<CompanyBT>> liveDataGetListCompanies() {
    final String _sql = "SELECT * FROM company_bt";
    // This query object is created once and reused by every recompute of the LiveData below, so it
    // is released only in finalize, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active
    // and again after each invalidate call, posting each resulting list as the LiveData's new
    // value.
    return new ComputableLiveData<List<CompanyBT>>() {
      // Created on the first compute and held in this field; the tracker keeps only a weak
      // reference, so this field is what keeps the observer alive while the LiveData lives.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CompanyBT> compute() {
        // The null check limits registration to one observer; later recomputes reuse it instead of
        // adding another.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("company_bt") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // When Room's invalidation tracker reports a change to company_bt, such as one made
              // by insert or clear above, the data is marked stale and another compute runs, so
              // observers receive a fresh full list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A new cursor is opened on each compute and closed in finally, while the shared query
        // object stays open for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved by name on every compute; a missing column throws
          // IllegalArgumentException and no list is produced for that run.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("PGroupeId");
          final int _cursorIndexOfRef = _cursor.getColumnIndexOrThrow("PGroupeRef");
          final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("BeginDate");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("EndDate");
          final int _cursorIndexOfAnnuaireId = _cursor.getColumnIndexOrThrow("AnnuaireId");
          final int _cursorIndexOfLadress = _cursor.getColumnIndexOrThrow("ladress");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("PGroupeCommandeClientId");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("PGroupeStatut");
          final int _cursorIndexOfCommandRef = _cursor.getColumnIndexOrThrow("CommandeRef");
          final int _cursorIndexOfResponsable = _cursor.getColumnIndexOrThrow("BTResponsable");
          final int _cursorIndexOfDateCreation = _cursor.getColumnIndexOrThrow("CommandeDateCreation");
          final int _cursorIndexOfEstimatedDate = _cursor.getColumnIndexOrThrow("CommandeEstimatedDate");
          final int _cursorIndexOfOrderResponsable = _cursor.getColumnIndexOrThrow("OrderResponsable");
          final int _cursorIndexOfRealisator = _cursor.getColumnIndexOrThrow("BTrealisator");
          final int _cursorIndexOfNom = _cursor.getColumnIndexOrThrow("CompetenceNom");
          // The list is presized to the row count, so it does not grow while being filled; an
          // empty table gives an empty list, not null.
          final List<CompanyBT> _result = new ArrayList<CompanyBT>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyBT _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRef;
            // getString returns null for a NULL cell, so string fields keep the null that bind
            // stored, while numeric cells read as 0 instead.
            _tmpRef = _cursor.getString(_cursorIndexOfRef);
            final long _tmpBeginDate;
            _tmpBeginDate = _cursor.getLong(_cursorIndexOfBeginDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            final long _tmpAnnuaireId;
            _tmpAnnuaireId = _cursor.getLong(_cursorIndexOfAnnuaireId);
            final String _tmpLadress;
            _tmpLadress = _cursor.getString(_cursorIndexOfLadress);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final long _tmpClientId;
            _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
            // PGroupeStatut is read with getLong to fit the long status field, unlike the int
            // status in company_actions.
            final long _tmpStatus;
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            final String _tmpCommandRef;
            _tmpCommandRef = _cursor.getString(_cursorIndexOfCommandRef);
            final String _tmpResponsable;
            _tmpResponsable = _cursor.getString(_cursorIndexOfResponsable);
            final long _tmpDateCreation;
            _tmpDateCreation = _cursor.getLong(_cursorIndexOfDateCreation);
            final long _tmpEstimatedDate;
            _tmpEstimatedDate = _cursor.getLong(_cursorIndexOfEstimatedDate);
            final String _tmpOrderResponsable;
            _tmpOrderResponsable = _cursor.getString(_cursorIndexOfOrderResponsable);
            final String _tmpRealisator;
            _tmpRealisator = _cursor.getString(_cursorIndexOfRealisator);
            final String _tmpNom;
            _tmpNom = _cursor.getString(_cursorIndexOfNom);
            _item = new CompanyBT();
            _item.id = _tmpId;
            _item.ref = _tmpRef;
            _item.beginDate = _tmpBeginDate;
            _item.endDate = _tmpEndDate;
            _item.annuaireId = _tmpAnnuaireId;
            _item.ladress = _tmpLadress;
            _item.lat = _tmpLat;
            _item.lng = _tmpLng;
            _item.clientId = _tmpClientId;
            _item.status = _tmpStatus;
            _item.commandRef = _tmpCommandRef;
            _item.responsable = _tmpResponsable;
            _item.dateCreation = _tmpDateCreation;
            _item.estimatedDate = _tmpEstimatedDate;
            _item.orderResponsable = _tmpOrderResponsable;
            _item.realisator = _tmpRealisator;
            _item.nom = _tmpNom;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is tied to garbage collection of this ComputableLiveData, because the statement
        // must outlive every compute call.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<CompanyBT> getListCompanies() {
    // This is the same unfiltered, unordered query as the LiveData version, but it runs once on
    // the calling thread, and row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM company_bt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData path, this query object serves a single read, so it is released together
    // with the cursor in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("PGroupeId");
      final int _cursorIndexOfRef = _cursor.getColumnIndexOrThrow("PGroupeRef");
      final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("BeginDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("EndDate");
      final int _cursorIndexOfAnnuaireId = _cursor.getColumnIndexOrThrow("AnnuaireId");
      final int _cursorIndexOfLadress = _cursor.getColumnIndexOrThrow("ladress");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("PGroupeCommandeClientId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("PGroupeStatut");
      final int _cursorIndexOfCommandRef = _cursor.getColumnIndexOrThrow("CommandeRef");
      final int _cursorIndexOfResponsable = _cursor.getColumnIndexOrThrow("BTResponsable");
      final int _cursorIndexOfDateCreation = _cursor.getColumnIndexOrThrow("CommandeDateCreation");
      final int _cursorIndexOfEstimatedDate = _cursor.getColumnIndexOrThrow("CommandeEstimatedDate");
      final int _cursorIndexOfOrderResponsable = _cursor.getColumnIndexOrThrow("OrderResponsable");
      final int _cursorIndexOfRealisator = _cursor.getColumnIndexOrThrow("BTrealisator");
      final int _cursorIndexOfNom = _cursor.getColumnIndexOrThrow("CompetenceNom");
      final List<CompanyBT> _result = new ArrayList<CompanyBT>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompanyBT _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRef;
        _tmpRef = _cursor.getString(_cursorIndexOfRef);
        final long _tmpBeginDate;
        _tmpBeginDate = _cursor.getLong(_cursorIndexOfBeginDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmpAnnuaireId;
        _tmpAnnuaireId = _cursor.getLong(_cursorIndexOfAnnuaireId);
        final String _tmpLadress;
        _tmpLadress = _cursor.getString(_cursorIndexOfLadress);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final long _tmpClientId;
        _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        final String _tmpCommandRef;
        _tmpCommandRef = _cursor.getString(_cursorIndexOfCommandRef);
        final String _tmpResponsable;
        _tmpResponsable = _cursor.getString(_cursorIndexOfResponsable);
        final long _tmpDateCreation;
        _tmpDateCreation = _cursor.getLong(_cursorIndexOfDateCreation);
        final long _tmpEstimatedDate;
        _tmpEstimatedDate = _cursor.getLong(_cursorIndexOfEstimatedDate);
        final String _tmpOrderResponsable;
        _tmpOrderResponsable = _cursor.getString(_cursorIndexOfOrderResponsable);
        final String _tmpRealisator;
        _tmpRealisator = _cursor.getString(_cursorIndexOfRealisator);
        final String _tmpNom;
        _tmpNom = _cursor.getString(_cursorIndexOfNom);
        _item = new CompanyBT();
        _item.id = _tmpId;
        _item.ref = _tmpRef;
        _item.beginDate = _tmpBeginDate;
        _item.endDate = _tmpEndDate;
        _item.annuaireId = _tmpAnnuaireId;
        _item.ladress = _tmpLadress;
        _item.lat = _tmpLat;
        _item.lng = _tmpLng;
        _item.clientId = _tmpClientId;
        _item.status = _tmpStatus;
        _item.commandRef = _tmpCommandRef;
        _item.responsable = _tmpResponsable;
        _item.dateCreation = _tmpDateCreation;
        _item.estimatedDate = _tmpEstimatedDate;
        _item.orderResponsable = _tmpOrderResponsable;
        _item.realisator = _tmpRealisator;
        _item.nom = _tmpNom;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
