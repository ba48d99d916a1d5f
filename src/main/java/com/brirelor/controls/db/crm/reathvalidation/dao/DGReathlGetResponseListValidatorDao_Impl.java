/*
 * Stores and reads validator request rows in the DGReathlGetResponseListValidator table through a
 * Room database passed in at construction. The constructor builds two reusable statement holders,
 * one for batch upsert and one for wiping the table, which insert and clear then run inside their
 * own transactions. getListValidator builds its SELECT at call time because the number of status
 * placeholders depends on the array it gets, then maps each cursor row back into a fresh entity.
 * Column names and bind positions in all three paths must stay in step with the entity's
 * @ColumnInfo names.
 */
package com.brirelor.controls.db.crm.reathvalidation.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each SQL text, bind index and column name below is spelled out literally, so adding or renaming
 * an entity column means editing the insert query, the bind method and the cursor mapping
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DGReathlGetResponseListValidatorDao_Impl implements DGReathlGetResponseListValidatorDao {
    // Database that owns the connection and the transactions; every method here goes through it.
    private final RoomDatabase __db;
    // Built once in the constructor and reused for every batch insert; holds the INSERT OR REPLACE
    // text and the per-entity binding.
    private final EntityInsertionAdapter __insertionAdapterOfDGReathlGetResponseListValidatorEntity;
    // Shared DELETE statement; acquire and release must be paired so the compiled statement can be
    // reused by the next clear call.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public DGReathlGetResponseListValidatorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDGReathlGetResponseListValidatorEntity = new EntityInsertionAdapter<DGReathlGetResponseListValidatorEntity>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns a RequestId of 0 into NULL, so SQLite assigns a fresh key for
                // an unsaved entity, while any non-zero id goes through OR REPLACE and overwrites
                // the row with that key. Example: id 0 inserts a new row; id 42 replaces row 42 if
                // it exists, otherwise inserts it as 42.
                return "INSERT OR REPLACE INTO `DGReathlGetResponseListValidator`(`RequestId`,`RequestDateCreation`,`RequestDemandeur`,`foruser`,`intervenant`,`RequestCreationComment`,`RequestDateValidation`,`RequestValidationComment`,`RequestValidator`,`RequestNbDay`,`RequestStatut`,`RequestClotureComment`,`RequestCloturator`,`RequestDateCloture`,`RequestIntervenantId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind indexes 1 to 15 follow the column order in the query text above; reordering one
            // without the other writes values into the wrong columns.
            public void bind(SupportSQLiteStatement stmt, DGReathlGetResponseListValidatorEntity value) {
                // Primitive fields (ids, dates, counts, status) are always bound as numbers, so an
                // unset date is stored as 0, not NULL.
                stmt.bindLong(1, (long) value.getRequestId());
                stmt.bindLong(2, value.getRequestDateCreation());
                // Each String column is bound as NULL when its getter returns null, because
                // bindString does not accept a null value.
                if (value.getRequestDemandeu() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRequestDemandeu());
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
                stmt.bindLong(10, (long) value.getRequestNbDay());
                stmt.bindLong(11, (long) value.getRequestStatut());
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
                stmt.bindLong(15, (long) value.getRequestIntervenantId());
            }
        };
        // No WHERE clause, so clear removes every row of the table.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM DGReathlGetResponseListValidator";
            }
        };
    }

    public void insert(List<? extends DGReathlGetResponseListValidatorEntity> entities) {
        // The whole list goes in under one transaction: if any row fails, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row of the batch. An empty list commits
        // with no change.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDGReathlGetResponseListValidatorEntity.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void clear() {
        // The statement is acquired before the transaction begins and released only after it ends,
        // in the finally block, so it is handed back even when the delete throws.
        SupportSQLiteStatement stmt = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(stmt);
        }
    }

    // Returns the rows whose RequestStatut equals any value in status, in the order SQLite yields
    // them; an empty array still produces a query SQLite accepts, and it matches nothing.
    public List<DGReathlGetResponseListValidatorEntity> getListValidator(Integer[] status) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM DGReathlGetResponseListValidator WHERE RequestStatut IN(");
        int _inputSize = status.length;
        // One placeholder per array element: for status {1, 3} the text becomes ...IN(?,?) and the
        // loop below binds 1 at index 1 and 3 at index 2.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        for (Integer _item : status) {
            // A null element is bound as NULL, which an IN comparison never matches, so it adds no
            // rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, (long) _item.intValue());
            }
            _argIndex++;
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Indexes are looked up once by column name before the loop; a missing column throws
            // here, before any row is read.
            int _cursorIndexOfRequestId = _cursor.getColumnIndexOrThrow("RequestId");
            int _cursorIndexOfRequestDateCreation = _cursor.getColumnIndexOrThrow("RequestDateCreation");
            int _cursorIndexOfRequestDemandeu = _cursor.getColumnIndexOrThrow("RequestDemandeur");
            int _cursorIndexOfForuser = _cursor.getColumnIndexOrThrow("foruser");
            int _cursorIndexOfIntervenant = _cursor.getColumnIndexOrThrow("intervenant");
            int _cursorIndexOfRequestCreationComment = _cursor.getColumnIndexOrThrow("RequestCreationComment");
            int _cursorIndexOfRequestDateValidation = _cursor.getColumnIndexOrThrow("RequestDateValidation");
            int _cursorIndexOfRequestValidationComment = _cursor.getColumnIndexOrThrow("RequestValidationComment");
            int _cursorIndexOfRequestValidator = _cursor.getColumnIndexOrThrow("RequestValidator");
            int _cursorIndexOfRequestNbDay = _cursor.getColumnIndexOrThrow("RequestNbDay");
            int _cursorIndexOfRequestStatut = _cursor.getColumnIndexOrThrow("RequestStatut");
            int _cursorIndexOfRequestClotureComment = _cursor.getColumnIndexOrThrow("RequestClotureComment");
            int _cursorIndexOfRequestCloturator = _cursor.getColumnIndexOrThrow("RequestCloturator");
            int _cursorIndexOfRequestDateCloture = _cursor.getColumnIndexOrThrow("RequestDateCloture");
            int _cursorIndexOfRequestIntervenantId = _cursor.getColumnIndexOrThrow("RequestIntervenantId");
            // getCount sizes the list up front to the exact number of matching rows.
            List<DGReathlGetResponseListValidatorEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DGReathlGetResponseListValidatorEntity _item2 = new DGReathlGetResponseListValidatorEntity();
                // For NULL columns getString yields null while getInt and getLong yield 0, so
                // nullable text comes back as null and numeric fields come back as 0.
                _item2.setRequestId(_cursor.getInt(_cursorIndexOfRequestId));
                _item2.setRequestDateCreation(_cursor.getLong(_cursorIndexOfRequestDateCreation));
                _item2.setRequestDemandeu(_cursor.getString(_cursorIndexOfRequestDemandeu));
                _item2.setForuser(_cursor.getString(_cursorIndexOfForuser));
                _item2.setIntervenant(_cursor.getString(_cursorIndexOfIntervenant));
                _item2.setRequestCreationComment(_cursor.getString(_cursorIndexOfRequestCreationComment));
                _item2.setRequestDateValidation(_cursor.getLong(_cursorIndexOfRequestDateValidation));
                _item2.setRequestValidationComment(_cursor.getString(_cursorIndexOfRequestValidationComment));
                _item2.setRequestValidator(_cursor.getString(_cursorIndexOfRequestValidator));
                _item2.setRequestNbDay(_cursor.getInt(_cursorIndexOfRequestNbDay));
                _item2.setRequestStatut(_cursor.getInt(_cursorIndexOfRequestStatut));
                _item2.setRequestClotureComment(_cursor.getString(_cursorIndexOfRequestClotureComment));
                _item2.setRequestCloturator(_cursor.getString(_cursorIndexOfRequestCloturator));
                _item2.setRequestDateCloture(_cursor.getLong(_cursorIndexOfRequestDateCloture));
                _item2.setRequestIntervenantId(_cursor.getInt(_cursorIndexOfRequestIntervenantId));
                _result.add(_item2);
            }
            return _result;
        } finally {
            // Cursor and query are both released in finally, even when mapping throws; the
            // returned list keeps no reference to the cursor.
            _cursor.close();
            _statement.release();
        }
    }
}
