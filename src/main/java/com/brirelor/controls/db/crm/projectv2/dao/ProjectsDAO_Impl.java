/*
 * Stores and reads Project rows in the `projects` table of a Room database. Writes bind each
 * Project field into a placeholder of an INSERT OR REPLACE statement, and reads map cursor columns
 * back onto Project setters by column name. Three read methods share that mapping: a one-shot full
 * list, a LiveData list that re-queries whenever the table changes, and a single lookup by id. All
 * methods share one RoomDatabase. The insert adapter and the delete statement are built once in
 * the constructor and reused by every later call, while each read acquires its own query object.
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

import com.brirelor.controls.db.crm.projectv2.entities.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The insertion adapter field is declared with the raw EntityInsertionAdapter type, so calls made
 * through it are unchecked; the annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class ProjectsDAO_Impl implements ProjectsDAO {
        /**
         * Every statement runs against this database, and both write methods use its
         * beginTransaction/setTransactionSuccessful/endTransaction trio; the LiveData query also
         * registers with its invalidation tracker.
         */
        private final RoomDatabase __db;
        /**
         * Built once and reused by every insert call, so the SQL and the binding logic below are
         * defined in one place for all inserts.
         */
        private final EntityInsertionAdapter __insertionAdapterOfProject;
        /**
         * Reused by every clear call through acquire/release, so the DELETE text is supplied once
         * rather than rebuilt per call.
         */
        private final SharedSQLiteStatement __preparedStmtOfClear;

        /**
         * Only wraps the database in the two statement objects; nothing is executed here, and the
         * SQL is supplied through createQuery only when a statement is later used.
         */
        public ProjectsDAO_Impl(RoomDatabase __db) {
            this.__db = __db;
            this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
                @Override
                public String createQuery() {
                    // OR REPLACE makes a row that conflicts on a key overwrite the stored one
                    // instead of failing the insert. The 22 placeholders correspond one to one
                    // with the 22 columns listed, and bind uses the same 1-based order.
                    return "INSERT OR REPLACE INTO `projects`(`ProjetId`,`ProjetName`,`ProjetDateBegin`,`ProjetStatut`,`ProjectComment`,`ProjetStepId`,`ProjetPriorityLevel`,`manager`,`CompanyNom`,`CompanyId`,`ContactId`,`contact`,`FonctionNom`,`ProjetDateEnd`,`managerid`,`ProjetDurationTimeEstimated`,`ProjetDurationTimePassed`,`ProjetDurationPercent`,`ProjetEstimatedEnd`,`TypeId`,`ClientId`,`StructureItemId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement stmt, Project value) {
                    // Indexes are 1-based and must follow the column list above; for example,
                    // index 8 is `manager` and receives getManagerName, and index 13 is
                    // `FonctionNom` and receives getFunctionName. Reordering either side without
                    // the other writes values into the wrong columns.
                    stmt.bindLong(1, value.getId());
                    // Each string field is checked first because the framework's bindString
                    // rejects null; a null name is stored as SQL NULL, and the reads return it as
                    // null again through getString.
                    if (value.getName() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, value.getName());
                    }
                    // Numeric fields have no null branch, so they are always written as numbers
                    // and never as NULL.
                    stmt.bindLong(3, value.getDateBegin());
                    // Status is written with bindLong but read back with getInt, so setStatus
                    // receives an int.
                    stmt.bindLong(4, value.getStatus());
                    if (value.getProjectComment() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, value.getProjectComment());
                    }
                    stmt.bindLong(6, value.getStepId());
                    stmt.bindLong(7, value.getPriorityLevel());
                    if (value.getManagerName() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, value.getManagerName());
                    }
                    if (value.getCompanyName() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, value.getCompanyName());
                    }
                    stmt.bindLong(10, value.getCompanyId());
                    stmt.bindLong(11, value.getContactId());
                    if (value.getContactName() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, value.getContactName());
                    }
                    if (value.getFunctionName() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, value.getFunctionName());
                    }
                    stmt.bindLong(14, value.getDateEnd());
                    stmt.bindLong(15, value.getManagerId());
                    // The three duration fields go through bindDouble and getDouble, so they keep
                    // their fractional part, for example 2.5.
                    stmt.bindDouble(16, value.getDurationTimeEstimated());
                    stmt.bindDouble(17, value.getDurationTimePassed());
                    stmt.bindDouble(18, value.getDurationPercent());
                    stmt.bindLong(19, value.getEstimatedEnd());
                    stmt.bindLong(20, value.getTypeId());
                    stmt.bindLong(21, value.getClientId());
                    stmt.bindLong(22, value.getStructureItemId());
                }
            };
            this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
                @Override
                public String createQuery() {
                    // With no WHERE clause, this removes every project row; the table itself
                    // remains.
                    String _query = "DELETE FROM projects";
                    return _query;
                }
            };
        }

        @Override
        public void insert(List<? extends Project> projects) {
            // The whole list is written in one transaction. If any row throws,
            // setTransactionSuccessful is skipped, and endTransaction then rolls back the rows
            // already written in this call. An empty list opens and commits a transaction that
            // writes nothing.
            __db.beginTransaction();
            try {
                __insertionAdapterOfProject.insert(projects);
                // Must come after insert returns; marking success first would commit even when an
                // insert had failed.
                __db.setTransactionSuccessful();
            } finally {
                // Runs on every path so the transaction is always closed, either committed or
                // rolled back.
                __db.endTransaction();
            }
        }

        @Override
        public void clear() {
            // Acquired before the transaction starts and released in the finally block after
            // endTransaction, so the shared statement is handed back even if the delete throws.
            final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
            __db.beginTransaction();
            try {
                // The count of deleted rows is returned by executeUpdateDelete but not used;
                // clearing an empty table just deletes zero rows.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
                __preparedStmtOfClear.release(_stmt);
            }
        }

        @Override
        public LiveData<List<Project>> liveDataGetListProjects() {
            // Ordering by ProjetId gives observers a stable order across recomputations; the query
            // has no arguments, so it is acquired with 0.
            final String _sql = "SELECT * FROM projects ORDER BY ProjetId";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
            // ComputableLiveData calls compute off the main thread when the LiveData first becomes
            // active and again after each invalidate(), then posts the returned list as the new
            // value.
            return new ComputableLiveData<List<Project>>() {
                private InvalidationTracker.Observer _observer;

                @Override
                protected List<Project> compute() {
                    // The observer is created and registered only on the first compute; later runs
                    // find the field set and skip this block, so the tracker never gets duplicate
                    // observers.
                    if (_observer == null) {
                        // Watches the `projects` table, so any committed change to it, including
                        // insert and clear above, calls invalidate() and triggers a fresh compute
                        // with the new rows.
                        _observer = new InvalidationTracker.Observer("projects") {
                            @Override
                            public void onInvalidated(@NonNull Set<String> tables) {
                                invalidate();
                            }
                        };
                        // The tracker holds this observer only weakly; the _observer field keeps
                        // it reachable for as long as this ComputableLiveData is alive, and after
                        // that it can be collected without being removed by hand.
                        __db.getInvalidationTracker().addWeakObserver(_observer);
                    }
                    // The same query object is reused for every recomputation, so it is not
                    // released here; release happens in finalize instead.
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        // Column positions are resolved by name once per query, not once per row;
                        // getColumnIndexOrThrow throws IllegalArgumentException if a name such as
                        // ProjetId is absent from the result.
                        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ProjetId");
                        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("ProjetName");
                        final int _cursorIndexOfDateBegin = _cursor.getColumnIndexOrThrow("ProjetDateBegin");
                        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("ProjetStatut");
                        final int _cursorIndexOfProjectComment = _cursor.getColumnIndexOrThrow("ProjectComment");
                        final int _cursorIndexOfStepId = _cursor.getColumnIndexOrThrow("ProjetStepId");
                        final int _cursorIndexOfPriorityLevel = _cursor.getColumnIndexOrThrow("ProjetPriorityLevel");
                        final int _cursorIndexOfManagerName = _cursor.getColumnIndexOrThrow("manager");
                        final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("CompanyNom");
                        final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("CompanyId");
                        final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("ContactId");
                        final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contact");
                        final int _cursorIndexOfFunctionName = _cursor.getColumnIndexOrThrow("FonctionNom");
                        final int _cursorIndexOfDateEnd = _cursor.getColumnIndexOrThrow("ProjetDateEnd");
                        final int _cursorIndexOfManagerId = _cursor.getColumnIndexOrThrow("managerid");
                        final int _cursorIndexOfDurationTimeEstimated = _cursor.getColumnIndexOrThrow("ProjetDurationTimeEstimated");
                        final int _cursorIndexOfDurationTimePassed = _cursor.getColumnIndexOrThrow("ProjetDurationTimePassed");
                        final int _cursorIndexOfDurationPercent = _cursor.getColumnIndexOrThrow("ProjetDurationPercent");
                        final int _cursorIndexOfEstimatedEnd = _cursor.getColumnIndexOrThrow("ProjetEstimatedEnd");
                        final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("TypeId");
                        final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
                        final int _cursorIndexOfStructureItemId = _cursor.getColumnIndexOrThrow("StructureItemId");
                        // Presized to the row count; an empty table yields an empty list, never
                        // null.
                        final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
                        // A fresh cursor sits before the first row, so moveToNext both advances
                        // and reports whether a row exists. Three rows run the body three times
                        // and produce a list of three.
                        while (_cursor.moveToNext()) {
                            final Project _item;
                            _item = new Project();
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                            // getString returns null for a NULL column, which matches the null
                            // binding used on insert.
                            _item.setName(_cursor.getString(_cursorIndexOfName));
                            _item.setDateBegin(_cursor.getLong(_cursorIndexOfDateBegin));
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            _item.setProjectComment(_cursor.getString(_cursorIndexOfProjectComment));
                            _item.setStepId(_cursor.getLong(_cursorIndexOfStepId));
                            _item.setPriorityLevel(_cursor.getLong(_cursorIndexOfPriorityLevel));
                            _item.setManagerName(_cursor.getString(_cursorIndexOfManagerName));
                            _item.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
                            _item.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
                            _item.setContactId(_cursor.getLong(_cursorIndexOfContactId));
                            _item.setContactName(_cursor.getString(_cursorIndexOfContactName));
                            _item.setFunctionName(_cursor.getString(_cursorIndexOfFunctionName));
                            _item.setDateEnd(_cursor.getLong(_cursorIndexOfDateEnd));
                            _item.setManagerId(_cursor.getLong(_cursorIndexOfManagerId));
                            _item.setDurationTimeEstimated(_cursor.getDouble(_cursorIndexOfDurationTimeEstimated));
                            _item.setDurationTimePassed(_cursor.getDouble(_cursorIndexOfDurationTimePassed));
                            _item.setDurationPercent(_cursor.getDouble(_cursorIndexOfDurationPercent));
                            _item.setEstimatedEnd(_cursor.getLong(_cursorIndexOfEstimatedEnd));
                            _item.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
                            _item.setClientId(_cursor.getLong(_cursorIndexOfClientId));
                            _item.setStructureItemId(_cursor.getLong(_cursorIndexOfStructureItemId));
                            _result.add(_item);
                        }
                        // Returned while still inside try, so the finally block closes the cursor
                        // before the list reaches ComputableLiveData.
                        return _result;
                    } finally {
                        // Each compute opens its own cursor, so each one is closed here, even when
                        // mapping throws.
                        _cursor.close();
                    }
                }

                @Override
                protected void finalize() {
                    // Hands the query object back to Room's shared pool only when this
                    // ComputableLiveData is finalized, because compute may run it any number of
                    // times before that.
                    _statement.release();
                }
            }.getLiveData();
        }

        @Override
        public List<Project> getListProjects() {
            // Same query and column mapping as the LiveData version, but run once on the calling
            // thread and returned directly.
            final String _sql = "SELECT * FROM projects ORDER BY ProjetId";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
            // A plain read with no transaction; it sees whatever is committed at the time of the
            // query.
            final Cursor _cursor = __db.query(_statement);
            try {
                final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ProjetId");
                final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("ProjetName");
                final int _cursorIndexOfDateBegin = _cursor.getColumnIndexOrThrow("ProjetDateBegin");
                final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("ProjetStatut");
                final int _cursorIndexOfProjectComment = _cursor.getColumnIndexOrThrow("ProjectComment");
                final int _cursorIndexOfStepId = _cursor.getColumnIndexOrThrow("ProjetStepId");
                final int _cursorIndexOfPriorityLevel = _cursor.getColumnIndexOrThrow("ProjetPriorityLevel");
                final int _cursorIndexOfManagerName = _cursor.getColumnIndexOrThrow("manager");
                final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("CompanyNom");
                final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("CompanyId");
                final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("ContactId");
                final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contact");
                final int _cursorIndexOfFunctionName = _cursor.getColumnIndexOrThrow("FonctionNom");
                final int _cursorIndexOfDateEnd = _cursor.getColumnIndexOrThrow("ProjetDateEnd");
                final int _cursorIndexOfManagerId = _cursor.getColumnIndexOrThrow("managerid");
                final int _cursorIndexOfDurationTimeEstimated = _cursor.getColumnIndexOrThrow("ProjetDurationTimeEstimated");
                final int _cursorIndexOfDurationTimePassed = _cursor.getColumnIndexOrThrow("ProjetDurationTimePassed");
                final int _cursorIndexOfDurationPercent = _cursor.getColumnIndexOrThrow("ProjetDurationPercent");
                final int _cursorIndexOfEstimatedEnd = _cursor.getColumnIndexOrThrow("ProjetEstimatedEnd");
                final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("TypeId");
                final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
                final int _cursorIndexOfStructureItemId = _cursor.getColumnIndexOrThrow("StructureItemId");
                // An empty table gives an empty list here as well, never null.
                final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Project _item;
                    _item = new Project();
                    _item.setId(_cursor.getLong(_cursorIndexOfId));
                    _item.setName(_cursor.getString(_cursorIndexOfName));
                    _item.setDateBegin(_cursor.getLong(_cursorIndexOfDateBegin));
                    _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                    _item.setProjectComment(_cursor.getString(_cursorIndexOfProjectComment));
                    _item.setStepId(_cursor.getLong(_cursorIndexOfStepId));
                    _item.setPriorityLevel(_cursor.getLong(_cursorIndexOfPriorityLevel));
                    _item.setManagerName(_cursor.getString(_cursorIndexOfManagerName));
                    _item.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
                    _item.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
                    _item.setContactId(_cursor.getLong(_cursorIndexOfContactId));
                    _item.setContactName(_cursor.getString(_cursorIndexOfContactName));
                    _item.setFunctionName(_cursor.getString(_cursorIndexOfFunctionName));
                    _item.setDateEnd(_cursor.getLong(_cursorIndexOfDateEnd));
                    _item.setManagerId(_cursor.getLong(_cursorIndexOfManagerId));
                    _item.setDurationTimeEstimated(_cursor.getDouble(_cursorIndexOfDurationTimeEstimated));
                    _item.setDurationTimePassed(_cursor.getDouble(_cursorIndexOfDurationTimePassed));
                    _item.setDurationPercent(_cursor.getDouble(_cursorIndexOfDurationPercent));
                    _item.setEstimatedEnd(_cursor.getLong(_cursorIndexOfEstimatedEnd));
                    _item.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
                    _item.setClientId(_cursor.getLong(_cursorIndexOfClientId));
                    _item.setStructureItemId(_cursor.getLong(_cursorIndexOfStructureItemId));
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Both the cursor and the query object belong to this single call, so both are
                // freed on every exit path, including when a column lookup throws.
                _cursor.close();
                _statement.release();
            }
        }

        @Override
        public Project getProject(long projectid) {
            // LIMIT 1 stops after the first match, so at most one row is mapped.
            final String _sql = "SELECT * FROM projects WHERE ProjetId=? LIMIT 1";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            // Placeholder positions are 1-based; the single `?` in the WHERE clause is position 1.
            int _argIndex = 1;
            // The id is bound as a parameter rather than concatenated into the SQL text.
            _statement.bindLong(_argIndex, projectid);
            final Cursor _cursor = __db.query(_statement);
            try {
                final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ProjetId");
                final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("ProjetName");
                final int _cursorIndexOfDateBegin = _cursor.getColumnIndexOrThrow("ProjetDateBegin");
                final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("ProjetStatut");
                final int _cursorIndexOfProjectComment = _cursor.getColumnIndexOrThrow("ProjectComment");
                final int _cursorIndexOfStepId = _cursor.getColumnIndexOrThrow("ProjetStepId");
                final int _cursorIndexOfPriorityLevel = _cursor.getColumnIndexOrThrow("ProjetPriorityLevel");
                final int _cursorIndexOfManagerName = _cursor.getColumnIndexOrThrow("manager");
                final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("CompanyNom");
                final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("CompanyId");
                final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("ContactId");
                final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contact");
                final int _cursorIndexOfFunctionName = _cursor.getColumnIndexOrThrow("FonctionNom");
                final int _cursorIndexOfDateEnd = _cursor.getColumnIndexOrThrow("ProjetDateEnd");
                final int _cursorIndexOfManagerId = _cursor.getColumnIndexOrThrow("managerid");
                final int _cursorIndexOfDurationTimeEstimated = _cursor.getColumnIndexOrThrow("ProjetDurationTimeEstimated");
                final int _cursorIndexOfDurationTimePassed = _cursor.getColumnIndexOrThrow("ProjetDurationTimePassed");
                final int _cursorIndexOfDurationPercent = _cursor.getColumnIndexOrThrow("ProjetDurationPercent");
                final int _cursorIndexOfEstimatedEnd = _cursor.getColumnIndexOrThrow("ProjetEstimatedEnd");
                final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("TypeId");
                final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
                final int _cursorIndexOfStructureItemId = _cursor.getColumnIndexOrThrow("StructureItemId");
                final Project _result;
                // moveToFirst returns false when no row has this ProjetId; in that case no Project
                // is built.
                if(_cursor.moveToFirst()) {
                    _result = new Project();
                    _result.setId(_cursor.getLong(_cursorIndexOfId));
                    _result.setName(_cursor.getString(_cursorIndexOfName));
                    _result.setDateBegin(_cursor.getLong(_cursorIndexOfDateBegin));
                    _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                    _result.setProjectComment(_cursor.getString(_cursorIndexOfProjectComment));
                    _result.setStepId(_cursor.getLong(_cursorIndexOfStepId));
                    _result.setPriorityLevel(_cursor.getLong(_cursorIndexOfPriorityLevel));
                    _result.setManagerName(_cursor.getString(_cursorIndexOfManagerName));
                    _result.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
                    _result.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
                    _result.setContactId(_cursor.getLong(_cursorIndexOfContactId));
                    _result.setContactName(_cursor.getString(_cursorIndexOfContactName));
                    _result.setFunctionName(_cursor.getString(_cursorIndexOfFunctionName));
                    _result.setDateEnd(_cursor.getLong(_cursorIndexOfDateEnd));
                    _result.setManagerId(_cursor.getLong(_cursorIndexOfManagerId));
                    _result.setDurationTimeEstimated(_cursor.getDouble(_cursorIndexOfDurationTimeEstimated));
                    _result.setDurationTimePassed(_cursor.getDouble(_cursorIndexOfDurationTimePassed));
                    _result.setDurationPercent(_cursor.getDouble(_cursorIndexOfDurationPercent));
                    _result.setEstimatedEnd(_cursor.getLong(_cursorIndexOfEstimatedEnd));
                    _result.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
                    _result.setClientId(_cursor.getLong(_cursorIndexOfClientId));
                    _result.setStructureItemId(_cursor.getLong(_cursorIndexOfStructureItemId));
                } else {
                    // Callers must handle null for an unknown id; for example, getProject on an id
                    // that is not stored returns null, not an empty Project.
                    _result = null;
                }
                // The mapped object is fully populated before the finally block closes the cursor,
                // so nothing in it depends on the cursor staying open.
                return _result;
            } finally {
                // Closed before the statement is released, mirroring getListProjects.
                _cursor.close();
                _statement.release();
            }
        }
    }
