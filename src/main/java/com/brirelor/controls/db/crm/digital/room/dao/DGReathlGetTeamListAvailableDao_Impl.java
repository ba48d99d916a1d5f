/*
 * Keeps a local copy of the DGReathlGetTeamListAvailable table, pairing an AnnuaireId with an
 * AnnuaireName, through a Room database. The constructor prepares an insert-or-replace adapter and
 * a delete-all statement once. insert and clear each wrap their work in a transaction, and
 * getTeams reads back every stored row.
 */
package com.brirelor.controls.db.crm.digital.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DGReathlGetTeamListAvailableDao_Impl implements DGReathlGetTeamListAvailableDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDGReathlGetTeamListAvailableEntity;
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public DGReathlGetTeamListAvailableDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDGReathlGetTeamListAvailableEntity =
                new EntityInsertionAdapter<DGReathlGetTeamListAvailableEntity>(__db) {
                    @Override
                    public String createQuery() {
                        // A conflicting row is replaced rather than aborting the batch, and
                        // nullif(?, 0) turns an id of 0 into NULL, so 0 is never written as the
                        // AnnuaireId.
                        return "INSERT OR REPLACE INTO `DGReathlGetTeamListAvailable`"
                                + "(`AnnuaireId`,`AnnuaireName`) VALUES (nullif(?, 0),?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt,
                                     DGReathlGetTeamListAvailableEntity value) {
                        // Position 1 takes the id from getId and position 2 the name, matching the
                        // column order in createQuery; a null name is bound as SQL NULL.
                        stmt.bindLong(1, value.getId());
                        if (value.getName() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getName());
                        }
                    }
                };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DGReathlGetTeamListAvailable";
                return query;
            }
        };
    }

    @Override
    public void insert(List<? extends DGReathlGetTeamListAvailableEntity> list) {
        // One transaction covers the whole list, so a failure on any row rolls back the rows
        // inserted before it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDGReathlGetTeamListAvailableEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        // The shared statement is released in finally, after the transaction ends, so it goes back
        // for reuse even if the delete fails.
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
    public List<DGReathlGetTeamListAvailableEntity> getTeams() {
        // The query has no filter and no ORDER BY, so every stored team is returned in whatever
        // order SQLite yields.
        final String _sql = "SELECT * FROM DGReathlGetTeamListAvailable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Columns are found by name once; a missing column throws here before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("AnnuaireId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("AnnuaireName");
            final List<DGReathlGetTeamListAvailableEntity> _result =
                    new ArrayList<DGReathlGetTeamListAvailableEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DGReathlGetTeamListAvailableEntity _item;
                _item = new DGReathlGetTeamListAvailableEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if building an entity throws.
            _cursor.close();
            _statement.release();
        }
    }
}
