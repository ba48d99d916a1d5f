/*
 * Stores, clears and reads rows of the DGReathlGetResponseListManager table through a Room
 * database. The constructor builds two reusable SQL statements once: an insert-or-replace adapter
 * and a delete-all statement. The three DAO methods share these statements and the database
 * handle. insert and clear each run inside their own transaction, so a batch is written or wiped
 * as a whole. getListValidator builds its SELECT at call time because its IN list has one
 * placeholder per requested status, then maps every matching row back into a new entity.
 */
package com.brirelor.controls.db.crm.digital.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DGReathlGetResponseListManagerDao_Impl implements DGReathlGetResponseListManagerDao {
    private final RoomDatabase __db;
    /**
     * Compiled once per DAO and reused for each element of every inserted list; its column list
     * and its bind positions must stay in the same order.
     */
    private final EntityInsertionAdapter __insertionAdapterOfDGReathlGetResponseListManagerEntity;
    /**
     * Shared delete statement; callers must acquire it and give it back with release, as clear
     * does, so it can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public DGReathlGetResponseListManagerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDGReathlGetResponseListManagerEntity =
                new EntityInsertionAdapter<DGReathlGetResponseListManagerEntity>(__db) {
                    @Override
                    public String createQuery() {
                        // INSERT OR REPLACE makes a row that breaks a uniqueness constraint
                        // replace the stored row instead of aborting the batch. nullif(?, 0) sends
                        // NULL whenever the bound RequestId is 0, so an entity with id 0 never
                        // writes 0 literally; any other id is stored as given.
                        return "INSERT OR REPLACE INTO `DGReathlGetResponseListManager`" +
                                "(`RequestId`,`RequestDateCreation`,`RequestDemandeur`,`foruser`,`intervenant`"
                                + ",`RequestCreationComment`,`RequestDateValidation`," +
                                "`RequestValidationComment`,`RequestValidator`,`RequestNbDay`,`RequestStatut`"
                                + ",`RequestClotureComment`,`RequestCloturator`,`RequestDateCloture`) VALUES "
                                + "(nullif(?, 0),?,?,?"
                                + ","
                                + "?,?,?,?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt,
                                     DGReathlGetResponseListManagerEntity value) {
                        // Positions 1 to 14 follow the column list in createQuery one for one, so
                        // adding or reordering a column means changing both. Numeric getters are
                        // bound directly, while each String field is checked so that a null
                        // becomes SQL NULL rather than going to bindString.
                        stmt.bindLong(1, value.getRequestId());
                        stmt.bindLong(2, value.getRequestDateCreation());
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
                        // Date fields go in as long values and are read back with getLong in
                        // getListValidator.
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
                final String query = "DELETE FROM DGReathlGetResponseListManager";
                return query;
            }
        };
    }

    @Override
    public void insert(List<? extends DGReathlGetResponseListManagerEntity> list) {
        // The whole list shares one transaction: if any row fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row already inserted from this list.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDGReathlGetResponseListManagerEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        // The statement is taken before the transaction and given back in the finally block after
        // endTransaction, so it returns to the pool even when the delete throws.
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
    public List<DGReathlGetResponseListManagerEntity> getListValidator(Integer[] statu) {
        // The SQL is built per call because the IN list needs one placeholder per status. For
        // statu = {1, 3} it becomes "... IN(?,?)", with 1 bound at index 1 and 3 at index 2. A
        // null array throws at statu.length before any query runs. A null element is bound as
        // NULL, which an IN comparison never matches.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM DGReathlGetResponseListManager WHERE RequestStatut IN(");
        final int _inputSize = statu.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : statu) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks one of these columns, so a renamed column fails here
            // rather than reading the wrong data.
            final int _cursorIndexOfRequestId = _cursor.getColumnIndexOrThrow("RequestId");
            final int _cursorIndexOfRequestDateCreation = _cursor.getColumnIndexOrThrow(
                    "RequestDateCreation");
            final int _cursorIndexOfRequestDemandeurid = _cursor.getColumnIndexOrThrow(
                    "RequestDemandeur");
            final int _cursorIndexOfForuser = _cursor.getColumnIndexOrThrow("foruser");
            final int _cursorIndexOfIntervenant = _cursor.getColumnIndexOrThrow("intervenant");
            final int _cursorIndexOfRequestCreationComment = _cursor.getColumnIndexOrThrow(
                    "RequestCreationComment");
            final int _cursorIndexOfRequestDateValidation = _cursor.getColumnIndexOrThrow(
                    "RequestDateValidation");
            final int _cursorIndexOfRequestValidationComment = _cursor.getColumnIndexOrThrow(
                    "RequestValidationComment");
            final int _cursorIndexOfRequestValidatorid = _cursor.getColumnIndexOrThrow(
                    "RequestValidator");
            final int _cursorIndexOfRequestNbDay = _cursor.getColumnIndexOrThrow("RequestNbDay");
            final int _cursorIndexOfRequestStatutid = _cursor.getColumnIndexOrThrow(
                    "RequestStatut");
            final int _cursorIndexOfRequestClotureComment = _cursor.getColumnIndexOrThrow(
                    "RequestClotureComment");
            final int _cursorIndexOfRequestCloturatorid = _cursor.getColumnIndexOrThrow(
                    "RequestCloturator");
            final int _cursorIndexOfRequestDateCloture = _cursor.getColumnIndexOrThrow(
                    "RequestDateCloture");
            // Sized to the cursor's row count so the list does not need to grow while rows are
            // added.
            final List<DGReathlGetResponseListManagerEntity> _result =
                    new ArrayList<DGReathlGetResponseListManagerEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DGReathlGetResponseListManagerEntity _item_1;
                _item_1 = new DGReathlGetResponseListManagerEntity();
                // Each row becomes a fresh entity with every column copied through its setter;
                // text columns holding NULL come back as null from getString.
                _item_1.setRequestId(_cursor.getInt(_cursorIndexOfRequestId));
                _item_1.setRequestDateCreation(_cursor.getLong(_cursorIndexOfRequestDateCreation));
                _item_1.setRequestDemandeu(_cursor.getString(_cursorIndexOfRequestDemandeurid));
                _item_1.setForuser(_cursor.getString(_cursorIndexOfForuser));
                _item_1.setIntervenant(_cursor.getString(_cursorIndexOfIntervenant));
                _item_1.setRequestCreationComment(_cursor.getString(
                        _cursorIndexOfRequestCreationComment));
                _item_1.setRequestDateValidation(_cursor.getLong(
                        _cursorIndexOfRequestDateValidation));
                _item_1.setRequestValidationComment(_cursor.getString(
                        _cursorIndexOfRequestValidationComment));
                _item_1.setRequestValidator(_cursor.getString(_cursorIndexOfRequestValidatorid));
                _item_1.setRequestNbDay(_cursor.getInt(_cursorIndexOfRequestNbDay));
                _item_1.setRequestStatut(_cursor.getInt(_cursorIndexOfRequestStatutid));
                _item_1.setRequestClotureComment(_cursor.getString(
                        _cursorIndexOfRequestClotureComment));
                _item_1.setRequestCloturator(_cursor.getString(_cursorIndexOfRequestCloturatorid));
                _item_1.setRequestDateCloture(_cursor.getLong(_cursorIndexOfRequestDateCloture));
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even if mapping a row throws, which
            // returns the query object to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
