/*
 * Mirrors a list of DGReathlGetResponseListUserEntity into the DGReathlGetResponseListUser table
 * of a Room database, with fourteen columns per row. insert writes the whole list in one
 * transaction. clear empties the table. getDispos reads every row back into new entities. The
 * constructor prepares the insertion adapter and the DELETE statement once, and the other methods
 * reuse them. The nine String fields are written as SQL NULL when null and read back as null, so
 * nulls survive a round trip. The id, the three dates and the two counters are bound and read as
 * numbers.
 */
package com.brirelor.controls.db.crm.profile.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetResponseListUserEntity;

import java.util.ArrayList;
import java.util.List;

public class DGReathlGetResponseListUserDao_Impl implements DGReathlGetResponseListUserDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement and binds one entity per row into it; only insert
   * calls it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDGReathlGetResponseListUserEntity;

  /**
   * The shared DELETE statement behind clear; every acquire is paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DGReathlGetResponseListUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDGReathlGetResponseListUserEntity = new EntityInsertionAdapter<DGReathlGetResponseListUserEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a RequestId of 0 as SQL NULL. OR REPLACE removes an existing row
        // that clashes on a uniqueness constraint before inserting the new one, so a repeated key
        // overwrites instead of throwing.
        return "INSERT OR REPLACE INTO `DGReathlGetResponseListUser`(`RequestId`,`RequestDateCreation`,`RequestDemandeur`,`foruser`,`intervenant`,`RequestCreationComment`,`RequestDateValidation`,`RequestValidationComment`,`RequestValidator`,`RequestNbDay`,`RequestStatut`,`RequestClotureComment`,`RequestCloturator`,`RequestDateCloture`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DGReathlGetResponseListUserEntity value) {
        // Placeholder indexes 1 to 14 follow the column list above. Swapping two binds would
        // silently store values in the wrong columns, because most neighbouring columns share a
        // type.
        stmt.bindLong(1, value.getRequestId());
        stmt.bindLong(2, value.getRequestDateCreation());
        // Each String getter is checked before binding. A null value goes through bindNull so the
        // column holds SQL NULL, and bindString only ever receives a non-null value.
        if (value.getRequestDemandeur() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestDemandeur());
        }
        if (value.getForuser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getForuser());
        }
        if (value.getIntervenant() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntervenant());
        }
        if (value.getRequestCreationComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestCreationComment());
        }
        // The three date columns (indexes 2, 7 and 14) are bound with bindLong and have no null
        // branch. They are read back with getLong.
        stmt.bindLong(7, value.getRequestDateValidation());
        if (value.getRequestValidationComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequestValidationComment());
        }
        if (value.getRequestValidator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRequestValidator());
        }
        // RequestNbDay and RequestStatut are bound as longs but read back with getInt, so a stored
        // value outside the int range would not survive the round trip.
        stmt.bindLong(10, value.getRequestNbDay());
        stmt.bindLong(11, value.getRequestStatut());
        if (value.getRequestClotureComment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequestClotureComment());
        }
        if (value.getRequestCloturator() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRequestCloturator());
        }
        stmt.bindLong(14, value.getRequestDateCloture());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DGReathlGetResponseListUser";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<? extends DGReathlGetResponseListUserEntity> profile) {
    // The whole list is inserted atomically. An exception on any row skips
    // setTransactionSuccessful, and endTransaction then rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDGReathlGetResponseListUserEntity.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so a failed delete still returns it.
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
  public List<DGReathlGetResponseListUserEntity> getDispos() {
    // There is no ORDER BY, so rows come back in whatever order SQLite produces. This differs from
    // the dispo query, which sorts by ResaId descending.
    final String _sql = "SELECT * FROM DGReathlGetResponseListUser";
    // The query has no bind arguments, hence 0. The pooled query object must be released, which
    // happens in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All fourteen indexes are resolved by name before iterating. A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfRequestId = _cursor.getColumnIndexOrThrow("RequestId");
      final int _cursorIndexOfRequestDateCreation = _cursor.getColumnIndexOrThrow("RequestDateCreation");
      final int _cursorIndexOfRequestDemandeur = _cursor.getColumnIndexOrThrow("RequestDemandeur");
      final int _cursorIndexOfForuser = _cursor.getColumnIndexOrThrow("foruser");
      final int _cursorIndexOfIntervenant = _cursor.getColumnIndexOrThrow("intervenant");
      final int _cursorIndexOfRequestCreationComment = _cursor.getColumnIndexOrThrow("RequestCreationComment");
      final int _cursorIndexOfRequestDateValidation = _cursor.getColumnIndexOrThrow("RequestDateValidation");
      final int _cursorIndexOfRequestValidationComment = _cursor.getColumnIndexOrThrow("RequestValidationComment");
      final int _cursorIndexOfRequestValidator = _cursor.getColumnIndexOrThrow("RequestValidator");
      final int _cursorIndexOfRequestNbDay = _cursor.getColumnIndexOrThrow("RequestNbDay");
      final int _cursorIndexOfRequestStatut = _cursor.getColumnIndexOrThrow("RequestStatut");
      final int _cursorIndexOfRequestClotureComment = _cursor.getColumnIndexOrThrow("RequestClotureComment");
      final int _cursorIndexOfRequestCloturator = _cursor.getColumnIndexOrThrow("RequestCloturator");
      final int _cursorIndexOfRequestDateCloture = _cursor.getColumnIndexOrThrow("RequestDateCloture");
      // The list is pre-sized to the row count. An empty table returns an empty list rather than
      // null.
      final List<DGReathlGetResponseListUserEntity> _result = new ArrayList<DGReathlGetResponseListUserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DGReathlGetResponseListUserEntity _item;
        _item = new DGReathlGetResponseListUserEntity();
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _item.setRequestId(_tmpRequestId);
        final long _tmpRequestDateCreation;
        // Dates are read with getLong, matching how bind wrote them; getInt would truncate large
        // values.
        _tmpRequestDateCreation = _cursor.getLong(_cursorIndexOfRequestDateCreation);
        _item.setRequestDateCreation(_tmpRequestDateCreation);
        final String _tmpRequestDemandeur;
        // getString returns null for a NULL cell, so a field bound with bindNull comes back as
        // null, not as an empty string.
        _tmpRequestDemandeur = _cursor.getString(_cursorIndexOfRequestDemandeur);
        _item.setRequestDemandeur(_tmpRequestDemandeur);
        final String _tmpForuser;
        _tmpForuser = _cursor.getString(_cursorIndexOfForuser);
        _item.setForuser(_tmpForuser);
        final String _tmpIntervenant;
        _tmpIntervenant = _cursor.getString(_cursorIndexOfIntervenant);
        _item.setIntervenant(_tmpIntervenant);
        final String _tmpRequestCreationComment;
        _tmpRequestCreationComment = _cursor.getString(_cursorIndexOfRequestCreationComment);
        _item.setRequestCreationComment(_tmpRequestCreationComment);
        final long _tmpRequestDateValidation;
        _tmpRequestDateValidation = _cursor.getLong(_cursorIndexOfRequestDateValidation);
        _item.setRequestDateValidation(_tmpRequestDateValidation);
        final String _tmpRequestValidationComment;
        _tmpRequestValidationComment = _cursor.getString(_cursorIndexOfRequestValidationComment);
        _item.setRequestValidationComment(_tmpRequestValidationComment);
        final String _tmpRequestValidator;
        _tmpRequestValidator = _cursor.getString(_cursorIndexOfRequestValidator);
        _item.setRequestValidator(_tmpRequestValidator);
        final int _tmpRequestNbDay;
        // getInt returns 0 for a NULL cell, so the number columns never produce null here.
        _tmpRequestNbDay = _cursor.getInt(_cursorIndexOfRequestNbDay);
        _item.setRequestNbDay(_tmpRequestNbDay);
        final int _tmpRequestStatut;
        _tmpRequestStatut = _cursor.getInt(_cursorIndexOfRequestStatut);
        _item.setRequestStatut(_tmpRequestStatut);
        final String _tmpRequestClotureComment;
        _tmpRequestClotureComment = _cursor.getString(_cursorIndexOfRequestClotureComment);
        _item.setRequestClotureComment(_tmpRequestClotureComment);
        final String _tmpRequestCloturator;
        _tmpRequestCloturator = _cursor.getString(_cursorIndexOfRequestCloturator);
        _item.setRequestCloturator(_tmpRequestCloturator);
        final long _tmpRequestDateCloture;
        _tmpRequestDateCloture = _cursor.getLong(_cursorIndexOfRequestDateCloture);
        _item.setRequestDateCloture(_tmpRequestDateCloture);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
