/*
 * Loads structure items with their projects, and each project's actions and client work orders,
 * either once for one client or as LiveData over the whole structure_item table. Both public
 * queries build one StructureWithProjects per structure_item row and hand out one list per
 * distinct ClientId, collected in a map. After the row loop, the projects fetch fills those lists
 * in place, matching on ClientId. That fetch in turn collects lists keyed by project id and, after
 * its own loop, fills them through the actions and work-order fetches. Each fetch splits key maps
 * larger than 999 into batches and otherwise runs a single IN query.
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
import com.brirelor.controls.db.crm.projectv2.entities.StructureItem;
import com.brirelor.controls.db.crm.projectv2.entities.StructureWithProjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements StructureProjectsDAO over one RoomDatabase and holds no other state, so both query
 * methods share only the database.
 */
@SuppressWarnings("unchecked")
public class StructureProjectsDAO_Impl implements StructureProjectsDAO {
  /**
   * Every query in this class runs against this database, and the LiveData query also registers
   * its observer with this database's invalidation tracker.
   */
  private final RoomDatabase database;

  public StructureProjectsDAO_Impl(RoomDatabase database) {
    this.database = database;
  }

  /**
   * Returns LiveData over every structure_item row with its projects, actions and work orders,
   * recomputing the whole tree whenever the tracker reports a change to any of the four tables
   * read.
   */
  @Override
  public LiveData<List<StructureWithProjects>> liveDataStructureProjects() {
    final String sql = "SELECT * FROM structure_item";
    // Acquired once and reused by every compute call, so it cannot be released after each query
    // and is released in finalize instead.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    return new ComputableLiveData<List<StructureWithProjects>>() {
      // Kept in a field because the tracker holds it only weakly; without this reference the
      // observer could be collected and updates would stop.
      private InvalidationTracker.Observer observer;

      @Override
      protected List<StructureWithProjects> compute() {
        // Creates and registers the observer on the first compute only, so later recomputes do not
        // add duplicate observers.
        if (observer == null) {
          // Names all four tables the result draws from, so a change to projects, actions or work
          // orders alone also refreshes the list.
          observer = new InvalidationTracker.Observer("actions","client_work_orders","projects","structure_item") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the cached value stale, so ComputableLiveData runs compute again.
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        // The cursor is closed in finally, even if a column lookup throws.
        final Cursor cursor = database.query(statement);
        try {
          // Column indexes are looked up once before the loop; getColumnIndexOrThrow fails at once
          // if the result lacks one of these columns.
          final int _cursorIndexOfStructItemId = cursor.getColumnIndexOrThrow("StructItemId");
          final int _cursorIndexOfStructItemName = cursor.getColumnIndexOrThrow("StructItemName");
          final int _cursorIndexOfStructItemLevel = cursor.getColumnIndexOrThrow("StructItemLevel");
          final int _cursorIndexOfStructItemParentId = cursor.getColumnIndexOrThrow("StructItemParentId");
          final int _cursorIndexOfClientId = cursor.getColumnIndexOrThrow("ClientId");
          // Maps each distinct ClientId to the one list shared by every structure row with that
          // id; the projects fetch fills these lists after the loop.
          final ArrayMap<Long, ArrayList<ProjectWithActions>> _collectionProjectsWithClientId = new ArrayMap<Long, ArrayList<ProjectWithActions>>();
          // Sized from the row count because exactly one entry is added per row.
          final List<StructureWithProjects> _result = new ArrayList<StructureWithProjects>(cursor.getCount());
          while(cursor.moveToNext()) {
            final StructureItem _item;
            final boolean _isNull_item;
            // The embedded item is null only when all five columns are null; a row with any
            // non-null column is built in full.
            _isNull_item = cursor.isNull(_cursorIndexOfStructItemId) && cursor.isNull(_cursorIndexOfStructItemName) && cursor.isNull(_cursorIndexOfStructItemLevel) && cursor.isNull(_cursorIndexOfStructItemParentId) && cursor.isNull(_cursorIndexOfClientId);
            if (_isNull_item) {
              _item = null;
            } else {
              _item = new StructureItem();
              _item.id = cursor.getLong(_cursorIndexOfStructItemId);
              _item.name = cursor.getString(_cursorIndexOfStructItemName);
              _item.level = cursor.getLong(_cursorIndexOfStructItemLevel);
              _item.parentId = cursor.getLong(_cursorIndexOfStructItemParentId);
              _item.clientId = cursor.getLong(_cursorIndexOfClientId);
            }
            final StructureWithProjects _item_1 = new StructureWithProjects();
            final Long _tmpKey;
            // A row with a null ClientId gets no projects list from this code; the setter is never
            // called for it.
            if (! cursor.isNull(_cursorIndexOfClientId)) {
              _tmpKey = cursor.getLong(_cursorIndexOfClientId);
              // Reuses the list of an earlier row with the same ClientId: for example, two
              // structure rows with client 7 share one list, and both show every project of client
              // 7.
              ArrayList<ProjectWithActions> _tmpProjectsWithClientIdCollection = _collectionProjectsWithClientId.get(_tmpKey);
              if (_tmpProjectsWithClientIdCollection == null) {
                _tmpProjectsWithClientIdCollection = new ArrayList<ProjectWithActions>();
                _collectionProjectsWithClientId.put(_tmpKey, _tmpProjectsWithClientIdCollection);
              }
              _item_1.setProjectsWithClientId(_tmpProjectsWithClientIdCollection);
            }
            // The wrapper is added even when its item is null, so the result has one entry per
            // row.
            _item_1.setStructureItem(_item);
            _result.add(_item_1);
          }
          // Runs after the loop, once every key is known, so projects are fetched with one IN
          // query per batch instead of one query per row.
          __fetchRelationshipprojectsAscomControlsDbCrmProjectv2EntitiesProjectWithActions(_collectionProjectsWithClientId);
          return _result;
        } finally {
          cursor.close();
        }
      }

      // Returns the shared statement to Room's pool when this LiveData source is garbage
      // collected.
      @Override
      protected void finalize() {
        statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the structure items of one client, sorted by name, each with its projects, actions and
   * work orders, and runs on the calling thread.
   */
  @Override
  public List<StructureWithProjects> getStructureProjects(long idClient) {
    final String sql = "SELECT * FROM structure_item WHERE ClientId=? ORDER BY StructItemName";
    // One bind argument for the ClientId placeholder; argument indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idClient);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfStructItemId = _cursor.getColumnIndexOrThrow("StructItemId");
      final int _cursorIndexOfStructItemName = _cursor.getColumnIndexOrThrow("StructItemName");
      final int _cursorIndexOfStructItemLevel = _cursor.getColumnIndexOrThrow("StructItemLevel");
      final int _cursorIndexOfStructItemParentId = _cursor.getColumnIndexOrThrow("StructItemParentId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
      // The query filters on a single ClientId, so every row reaching the key step has that same
      // id and all rows share one projects list.
      final ArrayMap<Long, ArrayList<ProjectWithActions>> _collectionProjectsWithClientId = new ArrayMap<Long, ArrayList<ProjectWithActions>>();
      final List<StructureWithProjects> _result = new ArrayList<StructureWithProjects>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StructureItem _item;
        final boolean _isNull_item;
        _isNull_item = _cursor.isNull(_cursorIndexOfStructItemId) && _cursor.isNull(_cursorIndexOfStructItemName) && _cursor.isNull(_cursorIndexOfStructItemLevel) && _cursor.isNull(_cursorIndexOfStructItemParentId) && _cursor.isNull(_cursorIndexOfClientId);
        if (_isNull_item) {
          _item = null;
        } else {
          _item = new StructureItem();
          _item.id = _cursor.getLong(_cursorIndexOfStructItemId);
          _item.name = _cursor.getString(_cursorIndexOfStructItemName);
          _item.level = _cursor.getLong(_cursorIndexOfStructItemLevel);
          _item.parentId = _cursor.getLong(_cursorIndexOfStructItemParentId);
          _item.clientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        final StructureWithProjects _item_1 = new StructureWithProjects();
        final Long _tmpKey;
        // A null ClientId cannot match the WHERE clause, so this branch runs for every returned
        // row.
        if (! _cursor.isNull(_cursorIndexOfClientId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfClientId);
          ArrayList<ProjectWithActions> _tmpProjectsWithClientIdCollection = _collectionProjectsWithClientId.get(_tmpKey);
          if (_tmpProjectsWithClientIdCollection == null) {
            _tmpProjectsWithClientIdCollection = new ArrayList<ProjectWithActions>();
            _collectionProjectsWithClientId.put(_tmpKey, _tmpProjectsWithClientIdCollection);
          }
          _item_1.setProjectsWithClientId(_tmpProjectsWithClientIdCollection);
        }
        _item_1.setStructureItem(_item);
        _result.add(_item_1);
      }
      // Fills the shared lists in place before returning, so callers never receive an unfilled
      // list.
      __fetchRelationshipprojectsAscomControlsDbCrmProjectv2EntitiesProjectWithActions(_collectionProjectsWithClientId);
      return _result;
    } finally {
	      // Unlike in the LiveData query, this statement is used once, so it is released together
	      // with the cursor.
	      _cursor.close();
	      _statement.release();
	    }
	  }

	  /**
	   * Fills the action lists in the map with rows from actions whose ProjetId matches a key;
	   * lists whose key has no matching row stay empty.
	   */
	  private void __fetchRelationshipactionsAscomControlsDbCrmProjectv2EntitiesProjectAction(ArrayMap<Long, ArrayList<ProjectAction>> _map) {
	    Set<Long> __mapKeySet = _map.keySet();
	    // An empty map runs no query at all.
	    if (__mapKeySet.isEmpty()) {
	      return;
	    }
	    // Large key sets are split into batches of 999 keys, one query per batch.
	    if (_map.size() > 999) {
	      // Each batch copies the keys together with their original list objects, so rows added by
	      // the recursive call land in the caller's lists. For example, 2500 keys run as batches
	      // of 999, 999 and 502.
	      ArrayMap<Long, ArrayList<ProjectAction>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ProjectAction>>(999);
	      int _tmpIndex = 0;
	      int _mapIndex = 0;
	      final int _limit = _map.size();
	      while (_mapIndex < _limit) {
	        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
	        _mapIndex++;
	        _tmpIndex++;
	        if (_tmpIndex == 999) {
	          __fetchRelationshipactionsAscomControlsDbCrmProjectv2EntitiesProjectAction(_tmpInnerMap);
	          _tmpInnerMap = new ArrayMap<Long, ArrayList<ProjectAction>>(999);
	          _tmpIndex = 0;
	        }
	      }
	      // Sends the final partial batch; when the size is an exact multiple of 999 the counter
	      // is 0 here and nothing more is sent.
	      if (_tmpIndex > 0) {
	        __fetchRelationshipactionsAscomControlsDbCrmProjectv2EntitiesProjectAction(_tmpInnerMap);
	      }
	      // Returns so the oversized map itself is never queried directly.
	      return;
	    }
	    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
	    _stringBuilder.append("SELECT `Actionid`,`ProjetId`,`ActionStatut`,`ActionDate`,`ActionHour`,`ActionMinute`,`action`,`begindate`,`enddate`,`ProjectActionId`,`ProjetName`,`AnnuaireId`,`ActionAction`,`ActionPriority` FROM `actions` WHERE `ProjetId` IN (");
	    final int _inputSize = __mapKeySet.size();
	    // Appends one placeholder per key: three keys give IN (?,?,?), bound as arguments 1 to 3
	    // in key-set order.
	    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
	    _stringBuilder.append(")");
	    final String _sql = _stringBuilder.toString();
	    final int _argCount = 0 + _inputSize;
	    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
	    int _argIndex = 1;
	    for (Long _item : __mapKeySet) {
	      // Keys reach this map only from non-null ProjetId columns, so the null branch is not
	      // taken by the shown callers.
	      if (_item == null) {
	        _stmt.bindNull(_argIndex);
	      } else {
	        _stmt.bindLong(_argIndex, _item);
	      }
	      _argIndex++;
	    }
	    final Cursor _cursor = database.query(_stmt);
	    try {
	      // getColumnIndex returns -1 instead of throwing; without the key column no row can be
	      // matched, so the lists stay empty.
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
	      // Rows are appended in cursor order; the query has no ORDER BY, so that order is
	      // whatever SQLite returns.
	      while(_cursor.moveToNext()) {
	        // Rows with a null ProjetId are skipped, and a row whose key is not in this map is
	        // ignored.
	        if (!_cursor.isNull(_itemKeyIndex)) {
	          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
	          ArrayList<ProjectAction> _tmpRelation = _map.get(_tmpKey);
	          if (_tmpRelation != null) {
	            final ProjectAction _item_1;
	            // Each matching row becomes a new ProjectAction, so duplicate action rows give
	            // duplicate entries.
	            _item_1 = new ProjectAction();
	            _item_1.setActionid(_cursor.getLong(_cursorIndexOfActionid));
	            _item_1.setProjetId(_cursor.getLong(_cursorIndexOfProjetId));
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
	   * Works like the actions fetch, but fills work-order lists keyed by ProjetId from
	   * client_work_orders.
	   */
	  private void __fetchRelationshipclientWorkOrdersAscomControlsDbCrmProjectv2EntitiesClientWorkOrder(ArrayMap<Long, ArrayList<ClientWorkOrder>> _map) {
	    Set<Long> __mapKeySet = _map.keySet();
	    if (__mapKeySet.isEmpty()) {
	      return;
	    }
	    // Large key sets are split into batches of 999 keys, one query per batch.
	    if (_map.size() > 999) {
	      // Batches hold the original lists, so the recursive call fills the caller's lists
	      // directly; 1000 keys run as batches of 999 and 1.
	      ArrayMap<Long, ArrayList<ClientWorkOrder>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ClientWorkOrder>>(999);
	      int _tmpIndex = 0;
	      int _mapIndex = 0;
	      final int _limit = _map.size();
	      while (_mapIndex < _limit) {
	        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
	        _mapIndex++;
	        _tmpIndex++;
	        if (_tmpIndex == 999) {
	          __fetchRelationshipclientWorkOrdersAscomControlsDbCrmProjectv2EntitiesClientWorkOrder(_tmpInnerMap);
	          _tmpInnerMap = new ArrayMap<Long, ArrayList<ClientWorkOrder>>(999);
	          _tmpIndex = 0;
	        }
	      }
	      if (_tmpIndex > 0) {
	        __fetchRelationshipclientWorkOrdersAscomControlsDbCrmProjectv2EntitiesClientWorkOrder(_tmpInnerMap);
	      }
	      return;
	    }
	    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
	    // Selects eleven columns, each read by name below; ProjetId is both the IN filter and the
	    // grouping key.
	    _stringBuilder.append("SELECT `ActionId`,`ProjetId`,`ActionStatut`,`ActionEstimatedTime`,`ActionAction`,`ActionDate`,`ActionFinalTime`,`ActionTitle`,`ActionScope`,`ActionPriority`,`Stepid` FROM `client_work_orders` WHERE `ProjetId` IN (");
	    final int _inputSize = __mapKeySet.size();
	    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
	    _stringBuilder.append(")");
	    final String _sql = _stringBuilder.toString();
	    final int _argCount = 0 + _inputSize;
	    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
	    int _argIndex = 1;
	    for (Long _item : __mapKeySet) {
	      if (_item == null) {
	        _stmt.bindNull(_argIndex);
	      } else {
	        _stmt.bindLong(_argIndex, _item);
	      }
	      _argIndex++;
	    }
	    final Cursor _cursor = database.query(_stmt);
	    try {
	      // A missing key column ends the fetch with the lists left empty, instead of throwing.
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
	      while(_cursor.moveToNext()) {
	        // Skips rows with a null ProjetId and rows whose id was not requested, so only the
	        // caller's lists grow.
	        if (!_cursor.isNull(_itemKeyIndex)) {
	          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
	          ArrayList<ClientWorkOrder> _tmpRelation = _map.get(_tmpKey);
	          if (_tmpRelation != null) {
	            final ClientWorkOrder _item_1;
	            // The ActionId column is stored in the work order's id field, and Stepid in
	            // stepId.
	            _item_1 = new ClientWorkOrder();
	            _item_1.id = _cursor.getLong(_cursorIndexOfActionId);
	            _item_1.projetId = _cursor.getLong(_cursorIndexOfProjetId);
	            _item_1.status = _cursor.getInt(_cursorIndexOfActionStatut);
	            // Estimated and final times are read as float here, while project durations below
	            // are read as double.
	            _item_1.estimatedTime = _cursor.getFloat(_cursorIndexOfActionEstimatedTime);
	            _item_1.actionAction = _cursor.getString(_cursorIndexOfActionAction);
	            _item_1.actionDate = _cursor.getLong(_cursorIndexOfActionDate);
	            _item_1.finalTime = _cursor.getFloat(_cursorIndexOfActionFinalTime);
	            _item_1.title = _cursor.getString(_cursorIndexOfActionTitle);
	            _item_1.scope = _cursor.getString(_cursorIndexOfActionScope);
	            _item_1.priority = _cursor.getInt(_cursorIndexOfActionPriority);
	            _item_1.stepId = _cursor.getLong(_cursorIndexOfStepid);
	            _tmpRelation.add(_item_1);
	          }
	        }
	      }
	    } finally {
	      _cursor.close();
	    }
	  }

	  /**
	   * Middle level of the load: fills ProjectWithActions lists keyed by ClientId, then fills
	   * each project's actions and work orders through the two fetches above.
	   */
	  private void __fetchRelationshipprojectsAscomControlsDbCrmProjectv2EntitiesProjectWithActions(
	      ArrayMap<Long, ArrayList<ProjectWithActions>> _map) {
	    Set<Long> __mapKeySet = _map.keySet();
	    if (__mapKeySet.isEmpty()) {
	      // An empty map means no structure row had a non-null ClientId, so nothing is queried.
	      return;
	    }
	    // Large key sets are split into batches of 999 keys, one query per batch.
	    if (_map.size() > 999) {
	      // Batches keep the original lists, so projects added by recursive calls land where the
	      // structure rows expect them; 2000 clients run as batches of 999, 999 and 2.
	      ArrayMap<Long, ArrayList<ProjectWithActions>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ProjectWithActions>>(999);
	      int _tmpIndex = 0;
	      int _mapIndex = 0;
	      final int _limit = _map.size();
	      while (_mapIndex < _limit) {
	        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
	        _mapIndex++;
	        _tmpIndex++;
	        if (_tmpIndex == 999) {
	          __fetchRelationshipprojectsAscomControlsDbCrmProjectv2EntitiesProjectWithActions(_tmpInnerMap);
	          _tmpInnerMap = new ArrayMap<Long, ArrayList<ProjectWithActions>>(999);
	          _tmpIndex = 0;
	        }
	      }
	      if (_tmpIndex > 0) {
	        __fetchRelationshipprojectsAscomControlsDbCrmProjectv2EntitiesProjectWithActions(_tmpInnerMap);
	      }
	      // Returns so the full map is never queried after its batches.
	      return;
	    }
	    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
	    // Filters projects by ClientId only, not by StructureItemId, so every structure item of a
	    // client receives all of that client's projects.
	    _stringBuilder.append("SELECT `ProjetId`,`ProjetName`,`ProjetDateBegin`,`ProjetStatut`,`ProjectComment`,`ProjetStepId`,`ProjetPriorityLevel`,`manager`,`CompanyNom`,`CompanyId`,`ContactId`,`contact`,`FonctionNom`,`ProjetDateEnd`,`managerid`,`ProjetDurationTimeEstimated`,`ProjetDurationTimePassed`,`ProjetDurationPercent`,`ProjetEstimatedEnd`,`TypeId`,`ClientId`,`StructureItemId` FROM `projects` WHERE `ClientId` IN (");
	    final int _inputSize = __mapKeySet.size();
	    // One placeholder per client key; 4 keys give four question marks, bound in key-set order
	    // starting at index 1.
	    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
	    _stringBuilder.append(")");
	    final String _sql = _stringBuilder.toString();
	    final int _argCount = 0 + _inputSize;
	    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
	    int _argIndex = 1;
	    for (Long _item : __mapKeySet) {
	      if (_item == null) {
	        _stmt.bindNull(_argIndex);
	      } else {
	        _stmt.bindLong(_argIndex, _item);
	      }
	      _argIndex++;
	    }
	    final Cursor _cursor = database.query(_stmt);
	    try {
	      // The grouping key is ClientId, the same column the IN list filters on.
	      final int _itemKeyIndex = _cursor.getColumnIndex("ClientId");
	      if (_itemKeyIndex == -1) {
	        return;
	      }
	      // Collected across all project rows of this batch, so actions and work orders are each
	      // fetched with as few queries as possible after the loop.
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
	      // Each project row is appended to the list of its client, in the order SQLite returns
	      // rows.
	      while(_cursor.moveToNext()) {
	        if (!_cursor.isNull(_itemKeyIndex)) {
	          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
	          ArrayList<ProjectWithActions> _tmpRelation = _map.get(_tmpKey);
	          if (_tmpRelation != null) {
	            final Project _item_1;
	            final boolean _isNull_item;
	            _isNull_item = _cursor.isNull(_cursorIndexOfProjetId) && _cursor.isNull(_cursorIndexOfProjetName) && _cursor.isNull(_cursorIndexOfProjetDateBegin) && _cursor.isNull(_cursorIndexOfProjetStatut) && _cursor.isNull(_cursorIndexOfProjectComment) && _cursor.isNull(_cursorIndexOfProjetStepId) && _cursor.isNull(_cursorIndexOfProjetPriorityLevel) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfFunctionName) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfManagerId) && _cursor.isNull(_cursorIndexOfDurationTimeEstimated) && _cursor.isNull(_cursorIndexOfDurationTimePassed) && _cursor.isNull(_cursorIndexOfDurationPercent) && _cursor.isNull(_cursorIndexOfEstimatedEnd) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfStructureItemId);
	            if (_isNull_item) {
	              _item_1 = null;
	            } else {
	              _item_1 = new Project();
	              _item_1.setId(_cursor.getLong(_cursorIndexOfProjetId));
	              _item_1.setName(_cursor.getString(_cursorIndexOfProjetName));
	              _item_1.setDateBegin(_cursor.getLong(_cursorIndexOfProjetDateBegin));
	              _item_1.setStatus(_cursor.getInt(_cursorIndexOfProjetStatut));
	              _item_1.setProjectComment(_cursor.getString(_cursorIndexOfProjectComment));
	              _item_1.setStepId(_cursor.getLong(_cursorIndexOfProjetStepId));
	              _item_1.setPriorityLevel(_cursor.getLong(_cursorIndexOfProjetPriorityLevel));
	              _item_1.setManagerName(_cursor.getString(_cursorIndexOfManagerName));
	              _item_1.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
	              _item_1.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
	              _item_1.setContactId(_cursor.getLong(_cursorIndexOfContactId));
	              _item_1.setContactName(_cursor.getString(_cursorIndexOfContactName));
	              _item_1.setFunctionName(_cursor.getString(_cursorIndexOfFunctionName));
	              _item_1.setDateEnd(_cursor.getLong(_cursorIndexOfDateEnd));
	              _item_1.setManagerId(_cursor.getLong(_cursorIndexOfManagerId));
	              // The three duration fields are read as double, unlike the long date fields
	              // around them.
	              _item_1.setDurationTimeEstimated(_cursor.getDouble(_cursorIndexOfDurationTimeEstimated));
	              _item_1.setDurationTimePassed(_cursor.getDouble(_cursorIndexOfDurationTimePassed));
	              _item_1.setDurationPercent(_cursor.getDouble(_cursorIndexOfDurationPercent));
	              _item_1.setEstimatedEnd(_cursor.getLong(_cursorIndexOfEstimatedEnd));
	              _item_1.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
	              _item_1.setClientId(_cursor.getLong(_cursorIndexOfClientId));
	              _item_1.setStructureItemId(_cursor.getLong(_cursorIndexOfStructureItemId));
	            }
	            // Each project row gets its own wrapper, while its actions and work-order lists
	            // are shared with any other row carrying the same ProjetId.
	            final ProjectWithActions _item_2;
	            _item_2 = new ProjectWithActions();
	            _item_2.project = _item_1;
	            final Long _tmpKey_1;
	            // A null ProjetId leaves actions unset; otherwise the list comes from the map and
	            // is filled by the actions fetch after the loop.
	            if (! _cursor.isNull(_cursorIndexOfProjetId)) {
	              _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjetId);
	              ArrayList<ProjectAction> _tmpActionsCollection = _collectionActions.get(_tmpKey_1);
	              if (_tmpActionsCollection == null) {
	                _tmpActionsCollection = new ArrayList<ProjectAction>();
	                _collectionActions.put(_tmpKey_1, _tmpActionsCollection);
	              }
	              _item_2.actions = _tmpActionsCollection;
	            }
	            final Long _tmpKey_2;
	            // Reads the same key again for the work-order map, so both maps end up with the
	            // same key set.
	            if (! _cursor.isNull(_cursorIndexOfProjetId)) {
	              _tmpKey_2 = _cursor.getLong(_cursorIndexOfProjetId);
	              ArrayList<ClientWorkOrder> _tmpWorkOrdersCollection = _collectionWorkOrders.get(_tmpKey_2);
	              if (_tmpWorkOrdersCollection == null) {
	                _tmpWorkOrdersCollection = new ArrayList<ClientWorkOrder>();
	                _collectionWorkOrders.put(_tmpKey_2, _tmpWorkOrdersCollection);
	              }
	              _item_2.workOrders = _tmpWorkOrdersCollection;
	            }
	            _tmpRelation.add(_item_2);
	          }
	        }
	      }
	      // Both fetches run after every project row is read, so each sees all project ids of this
	      // batch at once; they fill separate lists, so either order gives the same result.
	      __fetchRelationshipactionsAscomControlsDbCrmProjectv2EntitiesProjectAction(_collectionActions);
	      __fetchRelationshipclientWorkOrdersAscomControlsDbCrmProjectv2EntitiesClientWorkOrder(_collectionWorkOrders);
	    } finally {
	      // Closes the projects cursor after the nested fetches, which open and close their own
	      // cursors.
	      _cursor.close();
	    }
	  }
	}
