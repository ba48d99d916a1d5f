/*
 * Loads every row of the projects table together with each project's actions and client work
 * orders. It can do this once on the calling thread, or as LiveData that reloads when any of the
 * three tables changes. Both public methods read the projects cursor into ProjectWithActions
 * wrappers. While reading, they put one empty list per distinct project id into two ArrayMaps
 * keyed by that id. The wrappers hold those same list objects, so the two private fetch methods,
 * run after the project loop with one batched IN query per child table, fill the wrappers' lists
 * in place.
 */
package com.brirelor.controls.db.crm.projectv2.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.brirelor.controls.db.crm.projectv2.entities.ClientWorkOrder;
import com.brirelor.controls.db.crm.projectv2.entities.Project;
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction;
import com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements ProjectActionsDAO on top of a single RoomDatabase and keeps no cache, so every call
 * or recompute rereads the tables.
 */
public class ProjectActionsDAO_Impl implements ProjectActionsDAO {
    /**
     * Database used for every query and for the invalidation tracker that drives the LiveData
     * reloads.
     */
    private final RoomDatabase __db;

    /**
     * Only stores the database; no query runs until one of the public methods is called.
     */
    public ProjectActionsDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * The LiveData runs the same load as getProjectAndActions on each compute. The query object is
     * acquired once here and reused for every recompute, so it is released in finalize rather than
     * after each run.
     */
    @Override
    public LiveData<List<ProjectWithActions>> liveDataProjectAndActions() {
        final String _sql = "SELECT * FROM projects";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<ProjectWithActions>>() {
            // Created lazily on the first compute. It is kept in this field so the computable
            // object holds a strong reference, while the tracker only holds it weakly.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<ProjectWithActions> compute() {
                if (_observer == null) {
                    // All three tables are watched because the result mixes project rows with
                    // child rows from actions and client_work_orders. A change to any of them must
                    // trigger a reload, or the child lists would go stale.
                    _observer = new InvalidationTracker.Observer("actions", "client_work_orders", "projects") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the computation dirty so ComputableLiveData runs compute again
                            // and posts a freshly built list.
                            invalidate();
                        }
                    };
                    // Weak registration lets this LiveData be collected once nothing else
                    // references it, instead of being kept alive by the tracker.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Reruns the reused statement. The cursor is closed in finally on every path,
                // including when a column lookup throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Each map gets one list per distinct project id, and the same list object is
                    // stored in the wrapper. Filling the map's lists later therefore fills the
                    // results.
                    final ArrayMap<Long, ArrayList<ProjectAction>> _collectionActions = new ArrayMap<Long, ArrayList<ProjectAction>>();
                    final ArrayMap<Long, ArrayList<ClientWorkOrder>> _collectionWorkOrders = new ArrayMap<Long, ArrayList<ClientWorkOrder>>();
                    // getColumnIndexOrThrow throws IllegalArgumentException if the projects table
                    // lacks any expected column, before any row is read.
                    final int _cursorIndexOfProjetId = _cursor.getColumnIndexOrThrow("ProjetId");
                    final int _cursorIndexOfProjetName = _cursor.getColumnIndexOrThrow("ProjetName");
                    final int _cursorIndexOfProjetDateBegin = _cursor.getColumnIndexOrThrow("ProjetDateBegin");
                    final int _cursorIndexOfProjetStatut = _cursor.getColumnIndexOrThrow("ProjetStatut");
                    final int _cursorIndexOfProjectComment = _cursor.getColumnIndexOrThrow("ProjectComment");
                    final int _cursorIndexOfProjetStepId = _cursor.getColumnIndexOrThrow("ProjetStepId");
                    final int _cursorIndexOfProjetPriorityLevel = _cursor.getColumnIndexOrThrow("ProjetPriorityLevel");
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
                    // Sized from the row count so the list does not need to grow while wrappers
                    // are added.
                    final List<ProjectWithActions> _result = new ArrayList<ProjectWithActions>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Project _item;
                        // A Project is built unless every one of the 22 mapped columns is null. A
                        // single non-null column, for example only ProjetName, is enough to
                        // produce an object with the other fields read from null columns.
                        if (!(_cursor.isNull(_cursorIndexOfProjetId) && _cursor.isNull(_cursorIndexOfProjetName) && _cursor.isNull(_cursorIndexOfProjetDateBegin) && _cursor.isNull(_cursorIndexOfProjetStatut) && _cursor.isNull(_cursorIndexOfProjectComment) && _cursor.isNull(_cursorIndexOfProjetStepId) && _cursor.isNull(_cursorIndexOfProjetPriorityLevel) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfFunctionName) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfManagerId) && _cursor.isNull(_cursorIndexOfDurationTimeEstimated) && _cursor.isNull(_cursorIndexOfDurationTimePassed) && _cursor.isNull(_cursorIndexOfDurationPercent) && _cursor.isNull(_cursorIndexOfEstimatedEnd) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfStructureItemId))) {
                            _item = new Project();
                            _item.setId(_cursor.getLong(_cursorIndexOfProjetId));
                            _item.setName(_cursor.getString(_cursorIndexOfProjetName));
                            _item.setDateBegin(_cursor.getLong(_cursorIndexOfProjetDateBegin));
                            _item.setStatus(_cursor.getInt(_cursorIndexOfProjetStatut));
                            _item.setProjectComment(_cursor.getString(_cursorIndexOfProjectComment));
                            _item.setStepId(_cursor.getLong(_cursorIndexOfProjetStepId));
                            _item.setPriorityLevel(_cursor.getLong(_cursorIndexOfProjetPriorityLevel));
                            _item.setManagerName(_cursor.getString(_cursorIndexOfManagerName));
                            _item.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
                            _item.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
                            _item.setContactId(_cursor.getLong(_cursorIndexOfContactId));
                            _item.setContactName(_cursor.getString(_cursorIndexOfContactName));
                            _item.setFunctionName(_cursor.getString(_cursorIndexOfFunctionName));
                            _item.setDateEnd(_cursor.getLong(_cursorIndexOfDateEnd));
                            _item.setManagerId(_cursor.getLong(_cursorIndexOfManagerId));
                            // The three duration columns are read as doubles; the other numeric
                            // columns are read as long, or int for the status.
                            _item.setDurationTimeEstimated(_cursor.getDouble(_cursorIndexOfDurationTimeEstimated));
                            _item.setDurationTimePassed(_cursor.getDouble(_cursorIndexOfDurationTimePassed));
                            _item.setDurationPercent(_cursor.getDouble(_cursorIndexOfDurationPercent));
                            _item.setEstimatedEnd(_cursor.getLong(_cursorIndexOfEstimatedEnd));
                            _item.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
                            _item.setClientId(_cursor.getLong(_cursorIndexOfClientId));
                            _item.setStructureItemId(_cursor.getLong(_cursorIndexOfStructureItemId));
                        } else {
                            // A row whose columns are all null still yields a wrapper, with a null
                            // project, so the result keeps exactly one entry per cursor row.
                            _item = null;
                        }
                        final ProjectWithActions _item_1;
                        _item_1 = new ProjectWithActions();
                        // Child lists are attached only when ProjetId is non-null. Otherwise
                        // actions is not assigned here and keeps whatever value a new
                        // ProjectWithActions starts with.
                        if (!_cursor.isNull(_cursorIndexOfProjetId)) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfProjetId);
                            // Rows with the same ProjetId receive the same list instance. For
                            // example, two wrappers for id 7 both see every action of project 7
                            // after the fetch.
                            ArrayList<ProjectAction> _tmpRelation = _collectionActions.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<ProjectAction>();
                                _collectionActions.put(_tmpKey, _tmpRelation);
                            }
                            _item_1.actions = _tmpRelation;
                        }
                        // Same lookup for work orders. The key is read again and kept in a
                        // separate map because these children come from another table and are
                        // fetched separately.
                        if (!_cursor.isNull(_cursorIndexOfProjetId)) {
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjetId);
                            ArrayList<ClientWorkOrder> _tmpRelation_1 = _collectionWorkOrders.get(_tmpKey_1);
                            if (_tmpRelation_1 == null) {
                                _tmpRelation_1 = new ArrayList<ClientWorkOrder>();
                                _collectionWorkOrders.put(_tmpKey_1, _tmpRelation_1);
                            }
                            _item_1.workOrders = _tmpRelation_1;
                        }
                        _item_1.project = _item;
                        _result.add(_item_1);
                    }
                    // Runs after the loop so every id is already in the maps, letting each child
                    // table be queried in batches rather than once per project. The projects
                    // cursor stays open until finally.
                    __fetchRelationshipactionsAscom_brirelor_controls_db_crm_entities_ProjectAction(_collectionActions);
                    __fetchRelationshipclientWorkOrdersAscom_brirelor_controls_db_crm_entities_ClientWorkOrder(_collectionWorkOrders);
                    // The returned wrappers are complete here, because both fetches have already
                    // added their rows to the shared lists.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the statement only when this computable object is garbage-collected, since
            // compute may run many times with it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * One-shot, blocking variant of the load above. It runs on the calling thread, does not
     * observe table changes, and releases its statement in finally.
     */
    @Override
    public List<ProjectWithActions> getProjectAndActions() {
        final String _sql = "SELECT * FROM projects";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same column mapping and all-null rule as the LiveData version; only the lifetime of the
        // statement differs.
        final Cursor _cursor = __db.query(_statement);
        try {
            final ArrayMap<Long, ArrayList<ProjectAction>> _collectionActions = new ArrayMap<Long, ArrayList<ProjectAction>>();
            final ArrayMap<Long, ArrayList<ClientWorkOrder>> _collectionWorkOrders = new ArrayMap<Long, ArrayList<ClientWorkOrder>>();
            final int _cursorIndexOfProjetId = _cursor.getColumnIndexOrThrow("ProjetId");
            final int _cursorIndexOfProjetName = _cursor.getColumnIndexOrThrow("ProjetName");
            final int _cursorIndexOfProjetDateBegin = _cursor.getColumnIndexOrThrow("ProjetDateBegin");
            final int _cursorIndexOfProjetStatut = _cursor.getColumnIndexOrThrow("ProjetStatut");
            final int _cursorIndexOfProjectComment = _cursor.getColumnIndexOrThrow("ProjectComment");
            final int _cursorIndexOfProjetStepId = _cursor.getColumnIndexOrThrow("ProjetStepId");
            final int _cursorIndexOfProjetPriorityLevel = _cursor.getColumnIndexOrThrow("ProjetPriorityLevel");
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
            final List<ProjectWithActions> _result = new ArrayList<ProjectWithActions>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Project _item;
                if (!(_cursor.isNull(_cursorIndexOfProjetId) && _cursor.isNull(_cursorIndexOfProjetName) && _cursor.isNull(_cursorIndexOfProjetDateBegin) && _cursor.isNull(_cursorIndexOfProjetStatut) && _cursor.isNull(_cursorIndexOfProjectComment) && _cursor.isNull(_cursorIndexOfProjetStepId) && _cursor.isNull(_cursorIndexOfProjetPriorityLevel) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfFunctionName) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfManagerId) && _cursor.isNull(_cursorIndexOfDurationTimeEstimated) && _cursor.isNull(_cursorIndexOfDurationTimePassed) && _cursor.isNull(_cursorIndexOfDurationPercent) && _cursor.isNull(_cursorIndexOfEstimatedEnd) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfStructureItemId))) {
                    _item = new Project();
                    _item.setId(_cursor.getLong(_cursorIndexOfProjetId));
                    _item.setName(_cursor.getString(_cursorIndexOfProjetName));
                    _item.setDateBegin(_cursor.getLong(_cursorIndexOfProjetDateBegin));
                    _item.setStatus(_cursor.getInt(_cursorIndexOfProjetStatut));
                    _item.setProjectComment(_cursor.getString(_cursorIndexOfProjectComment));
                    _item.setStepId(_cursor.getLong(_cursorIndexOfProjetStepId));
                    _item.setPriorityLevel(_cursor.getLong(_cursorIndexOfProjetPriorityLevel));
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
                } else {
                    _item = null;
                }
                final ProjectWithActions _item_1;
                _item_1 = new ProjectWithActions();
                // As above, a null ProjetId leaves the wrapper's child lists unassigned and adds
                // no key, so no child rows are looked up for it.
                if (!_cursor.isNull(_cursorIndexOfProjetId)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfProjetId);
                    ArrayList<ProjectAction> _tmpRelation = _collectionActions.get(_tmpKey);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<ProjectAction>();
                        _collectionActions.put(_tmpKey, _tmpRelation);
                    }
                    _item_1.actions = _tmpRelation;
                }
                if (!_cursor.isNull(_cursorIndexOfProjetId)) {
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjetId);
                    ArrayList<ClientWorkOrder> _tmpRelation_1 = _collectionWorkOrders.get(_tmpKey_1);
                    if (_tmpRelation_1 == null) {
                        _tmpRelation_1 = new ArrayList<ClientWorkOrder>();
                        _collectionWorkOrders.put(_tmpKey_1, _tmpRelation_1);
                    }
                    _item_1.workOrders = _tmpRelation_1;
                }
                _item_1.project = _item;
                _result.add(_item_1);
            }
            // Both fetches must complete before returning, because the wrappers only point at the
            // lists these calls fill.
            __fetchRelationshipactionsAscom_brirelor_controls_db_crm_entities_ProjectAction(_collectionActions);
            __fetchRelationshipclientWorkOrdersAscom_brirelor_controls_db_crm_entities_ClientWorkOrder(_collectionWorkOrders);
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, since this statement is not reused and can go
            // back for a later acquire.
            _statement.release();
        }
    }

    /**
     * Adds to each list in _map the actions whose ProjetId equals that list's key, and works only
     * by appending to those lists. The caller must already hold references to them. An empty map
     * returns at once without any query.
     */
    private void __fetchRelationshipactionsAscom_brirelor_controls_db_crm_entities_ProjectAction(
            final ArrayMap<Long, ArrayList<ProjectAction>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Query in chunks so the IN clause stays within SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Copies key and list pairs in map index order into a sub-map and recurses on each
            // full one. Each sub-call has at most the limit, so it takes the single-query branch.
            // For example, with a limit of 999, 2,500 keys are fetched as 999, 999 and 502.
            ArrayMap<Long, ArrayList<ProjectAction>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ProjectAction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // The sub-map is replaced right after a full batch is sent, so no key is queried
                // twice.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipactionsAscom_brirelor_controls_db_crm_entities_ProjectAction(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<ProjectAction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch. When the key count is an exact multiple of the limit,
            // _tmpIndex is 0 here and no empty query is made.
            if (_tmpIndex > 0) {
                __fetchRelationshipactionsAscom_brirelor_controls_db_crm_entities_ProjectAction(_tmpInnerMap);
            }
            // Returning here keeps the full map from also being queried in one statement above the
            // limit.
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Columns are named explicitly so the cursor holds exactly the fields mapped below.
        _stringBuilder.append("SELECT `Actionid`,`ProjetId`,`ActionStatut`,`ActionDate`,`ActionHour`,`ActionMinute`,`action`,`begindate`,`enddate`,`ProjectActionId`,`ProjetName`,`AnnuaireId`,`ActionAction`,`ActionPriority` FROM `actions` WHERE `ProjetId` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one comma-separated placeholder per key; for 3 keys the statement ends with IN
        // (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indexes start at 1. Keys are bound in keySet iteration order, one per
        // placeholder, so _argIndex reaches _inputSize + 1 after the loop.
        int _argIndex = 1;
        for (Long _item : __mapKeySet) {
            // ArrayMap allows a null key. It is bound as SQL NULL, which an IN test never matches,
            // so it receives no rows.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            // getColumnIndex returns -1 instead of throwing. In that case no lists are filled, and
            // the finally block still closes the cursor.
            final int _itemKeyIndex = _cursor.getColumnIndex("ProjetId");
            if (_itemKeyIndex == -1) {
                return;
            }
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
            while (_cursor.moveToNext()) {
                // Rows with a null ProjetId, or with an id that is not a key of this map, are
                // skipped. Only requested projects receive actions.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Appending to this list updates every wrapper that holds the same instance.
                    final ArrayList<ProjectAction> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final ProjectAction _item_1;
                        _item_1 = new ProjectAction();
                        _item_1.setActionid(_cursor.getLong(_cursorIndexOfActionid));
                        _item_1.setProjetId(_cursor.getLong(_cursorIndexOfProjetId));
                        // Status, hour, minute and priority are read as int; ids and the date
                        // columns are read as long.
                        _item_1.setActionStatut(_cursor.getInt(_cursorIndexOfActionStatut));
                        _item_1.setActionDate(_cursor.getLong(_cursorIndexOfActionDate));
                        _item_1.setActionHour(_cursor.getInt(_cursorIndexOfActionHour));
                        _item_1.setActionMinute(_cursor.getInt(_cursorIndexOfActionMinute));
                        _item_1.setAction(_cursor.getString(_cursorIndexOfAction));
                        _item_1.setBegindate(_cursor.getLong(_cursorIndexOfBegindate));
                        _item_1.setEnddate(_cursor.getLong(_cursorIndexOfEnddate));
                        _item_1.setProjectActionId(_cursor.getLong(_cursorIndexOfProjectActionId));
                        _item_1.setProjetName(_cursor.getString(_cursorIndexOfProjetName));
                        _item_1.setAnnuaireId(_cursor.getLong(_cursorIndexOfAnnuaireId));
                        _item_1.setActionAction(_cursor.getString(_cursorIndexOfActionAction));
                        _item_1.setActionPriority(_cursor.getInt(_cursorIndexOfActionPriority));
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same contract as the actions fetch, applied to client_work_orders. Each row whose ProjetId
     * matches a key is appended to that key's list, and an empty map runs no query.
     */
    private void __fetchRelationshipclientWorkOrdersAscom_brirelor_controls_db_crm_entities_ClientWorkOrder(
            final ArrayMap<Long, ArrayList<ClientWorkOrder>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Query in chunks so the IN clause stays within SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Same batching as for actions: full batches at the limit go to recursive calls and
            // the remainder goes last, so each statement stays within the bind limit.
            ArrayMap<Long, ArrayList<ClientWorkOrder>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ClientWorkOrder>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipclientWorkOrdersAscom_brirelor_controls_db_crm_entities_ClientWorkOrder(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<ClientWorkOrder>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipclientWorkOrdersAscom_brirelor_controls_db_crm_entities_ClientWorkOrder(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The work order's own id comes from ActionId and its step from Stepid. As for actions,
        // rows are filtered and grouped by ProjetId.
        _stringBuilder.append("SELECT `ActionId`,`ProjetId`,`ActionStatut`,`ActionEstimatedTime`,`ActionAction`,`ActionDate`,`ActionFinalTime`,`ActionTitle`,`ActionScope`,`ActionPriority`,`Stepid` FROM `client_work_orders` WHERE `ProjetId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // One placeholder per key, bound from index 1 in keySet order, the same as in the actions
        // query.
        int _argIndex = 1;
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            // A missing ProjetId column ends the fetch with all lists left as they were.
            final int _itemKeyIndex = _cursor.getColumnIndex("ProjetId");
            if (_itemKeyIndex == -1) {
                return;
            }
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
            while (_cursor.moveToNext()) {
                // Skips rows with a null ProjetId or an id outside this batch's keys.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<ClientWorkOrder> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final ClientWorkOrder _item_1;
                        _item_1 = new ClientWorkOrder();
                        // Fields are assigned directly rather than through setters. estimatedTime
                        // and finalTime are read as floats, unlike the project durations, which
                        // are doubles.
                        _item_1.id = _cursor.getLong(_cursorIndexOfActionId);
                        _item_1.projetId = _cursor.getLong(_cursorIndexOfProjetId);
                        _item_1.status = _cursor.getInt(_cursorIndexOfActionStatut);
                        _item_1.estimatedTime = _cursor.getFloat(_cursorIndexOfActionEstimatedTime);
                        _item_1.actionAction = _cursor.getString(_cursorIndexOfActionAction);
                        _item_1.actionDate = _cursor.getLong(_cursorIndexOfActionDate);
                        _item_1.finalTime = _cursor.getFloat(_cursorIndexOfActionFinalTime);
                        _item_1.title = _cursor.getString(_cursorIndexOfActionTitle);
                        _item_1.scope = _cursor.getString(_cursorIndexOfActionScope);
                        _item_1.priority = _cursor.getInt(_cursorIndexOfActionPriority);
                        _item_1.stepId = _cursor.getLong(_cursorIndexOfStepid);
                        // The appended work order becomes visible through every wrapper sharing
                        // this list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closes the child cursor even if a column lookup throws partway through the mapping.
            _cursor.close();
        }
    }
}
