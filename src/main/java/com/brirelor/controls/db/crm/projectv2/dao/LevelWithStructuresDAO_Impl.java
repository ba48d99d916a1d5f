/*
 * Reads distinct (level, parent, client) groups from structure_item and attaches to each group the
 * structure_item rows that share its level. Each query method binds its arguments, walks the
 * cursor to build LevelWithStructureItem objects, and registers one empty list per distinct
 * non-null level in an ArrayMap. The relation helper then runs a second query with an IN filter on
 * StructItemLevel and fills those lists in place, so every group with the same level holds the
 * same list instance. The LiveData variant re-runs the whole read each time the invalidation
 * tracker reports a change to structure_item.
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

import com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem;
import com.brirelor.controls.db.crm.projectv2.entities.StructureItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class LevelWithStructuresDAO_Impl implements LevelWithStructuresDAO {
  /**
   * Database every query runs against; its invalidation tracker also drives the LiveData refresh.
   */
  private final RoomDatabase __db;

  public LevelWithStructuresDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<LevelWithStructureItem>> getLevelWithStructures(long level, long parentId,
      long clientId) {
    final String _sql = "SELECT DISTINCT StructItemLevel,StructItemParentId,ClientId FROM structure_item WHERE StructItemLevel=? AND ClientId=? AND StructItemParentId=? ORDER BY StructItemName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The SQL filters level, then ClientId, then StructItemParentId, so clientId binds at index 2
    // and parentId at index 3, unlike the order of the method parameters.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    // compute() runs again after every invalidation, so the bound statement is kept for the
    // object's lifetime rather than released after one read.
    return new ComputableLiveData<List<LevelWithStructureItem>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LevelWithStructureItem> compute() {
        // The observer is created on the first compute only. The tracker holds it weakly, so this
        // field is what keeps it reachable while the LiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("structure_item") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so compute() runs again and posts a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Key is a level value and the value is the list later filled by the relation helper;
          // one entry per distinct level.
          final ArrayMap<Long, ArrayList<StructureItem>> _collectionStructureItemList = new ArrayMap<Long, ArrayList<StructureItem>>();
          final int _cursorIndexOfStructItemLevel = _cursor.getColumnIndexOrThrow("StructItemLevel");
          final int _cursorIndexOfStructItemParentId = _cursor.getColumnIndexOrThrow("StructItemParentId");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
          final List<LevelWithStructureItem> _result = new ArrayList<LevelWithStructureItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LevelWithStructureItem _item;
            _item = new LevelWithStructureItem();
            final long _tmpStructItemLevel;
            _tmpStructItemLevel = _cursor.getLong(_cursorIndexOfStructItemLevel);
            _item.setStructItemLevel(_tmpStructItemLevel);
            final long _tmpStructItemParentId;
            _tmpStructItemParentId = _cursor.getLong(_cursorIndexOfStructItemParentId);
            _item.setStructItemParentId(_tmpStructItemParentId);
            // ClientId is read into a nullable Long so a NULL column stays null instead of
            // becoming a number.
            final Long _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            // Rows with a NULL level get no key and no list, so the relation helper never queries
            // for them and their structure list is left unset.
            if (!_cursor.isNull(_cursorIndexOfStructItemLevel)) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfStructItemLevel);
              // Example: two rows with level 3 but different parents both get the single list
              // stored under key 3, and the map ends with one entry.
              ArrayList<StructureItem> _tmpStructureItemListByLevel = _collectionStructureItemList.get(_tmpKey);
              if (_tmpStructureItemListByLevel == null) {
                _tmpStructureItemListByLevel = new ArrayList<StructureItem>();
                _collectionStructureItemList.put(_tmpKey, _tmpStructureItemListByLevel);
              }
              _item.setStructureItemListByLevel(_tmpStructureItemListByLevel);
            }
            _result.add(_item);
          }
          // Must run after the loop so the map holds every level; it fills the lists already
          // handed to the items, so _result needs no further changes.
          __fetchRelationshipstructureItemAscomBrirelorControlsDbCrmProjectv2EntitiesStructureItem(_collectionStructureItemList);
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for later recomputes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this object is garbage-collected, matching its reuse
        // across recomputes.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same query and mapping as the LiveData method, run once on the calling thread, with the
   * statement released in the finally block.
   */
  @Override
  public List<LevelWithStructureItem> getLevelWithStructuresNoLive(long level, long parentId,
      long clientId) {
    final String _sql = "SELECT DISTINCT StructItemLevel,StructItemParentId,ClientId FROM structure_item WHERE StructItemLevel=? AND ClientId=? AND StructItemParentId=? ORDER BY StructItemName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final ArrayMap<Long, ArrayList<StructureItem>> _collectionStructureItemList = new ArrayMap<Long, ArrayList<StructureItem>>();
      final int _cursorIndexOfStructItemLevel = _cursor.getColumnIndexOrThrow("StructItemLevel");
      final int _cursorIndexOfStructItemParentId = _cursor.getColumnIndexOrThrow("StructItemParentId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
      final List<LevelWithStructureItem> _result = new ArrayList<LevelWithStructureItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LevelWithStructureItem _item;
        _item = new LevelWithStructureItem();
        final long _tmpStructItemLevel;
        _tmpStructItemLevel = _cursor.getLong(_cursorIndexOfStructItemLevel);
        _item.setStructItemLevel(_tmpStructItemLevel);
        final long _tmpStructItemParentId;
        _tmpStructItemParentId = _cursor.getLong(_cursorIndexOfStructItemParentId);
        _item.setStructItemParentId(_tmpStructItemParentId);
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        if (!_cursor.isNull(_cursorIndexOfStructItemLevel)) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfStructItemLevel);
          ArrayList<StructureItem> _tmpStructureItemListByLevel = _collectionStructureItemList.get(_tmpKey);
          if (_tmpStructureItemListByLevel == null) {
            _tmpStructureItemListByLevel = new ArrayList<StructureItem>();
            _collectionStructureItemList.put(_tmpKey, _tmpStructureItemListByLevel);
          }
          _item.setStructureItemListByLevel(_tmpStructureItemListByLevel);
        }
        _result.add(_item);
      }
      __fetchRelationshipstructureItemAscomBrirelorControlsDbCrmProjectv2EntitiesStructureItem(_collectionStructureItemList);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This overload neither filters on nor selects ClientId, so the returned items never have their
   * client id set, and groups from different clients with the same level and parent collapse into
   * one row.
   */
  @Override
  public List<LevelWithStructureItem> getLevelWithStructuresNoLive(long level, long parentId) {
    final String _sql = "SELECT DISTINCT StructItemLevel,StructItemParentId FROM structure_item WHERE StructItemLevel=? AND StructItemParentId=? ORDER BY StructItemName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final ArrayMap<Long, ArrayList<StructureItem>> _collectionStructureItemList = new ArrayMap<Long, ArrayList<StructureItem>>();
      final int _cursorIndexOfStructItemLevel = _cursor.getColumnIndexOrThrow("StructItemLevel");
      final int _cursorIndexOfStructItemParentId = _cursor.getColumnIndexOrThrow("StructItemParentId");
      final List<LevelWithStructureItem> _result = new ArrayList<LevelWithStructureItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LevelWithStructureItem _item;
        _item = new LevelWithStructureItem();
        final long _tmpStructItemLevel;
        _tmpStructItemLevel = _cursor.getLong(_cursorIndexOfStructItemLevel);
        _item.setStructItemLevel(_tmpStructItemLevel);
        final long _tmpStructItemParentId;
        _tmpStructItemParentId = _cursor.getLong(_cursorIndexOfStructItemParentId);
        _item.setStructItemParentId(_tmpStructItemParentId);
        if (!_cursor.isNull(_cursorIndexOfStructItemLevel)) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfStructItemLevel);
          ArrayList<StructureItem> _tmpStructureItemListByLevel = _collectionStructureItemList.get(_tmpKey);
          if (_tmpStructureItemListByLevel == null) {
            _tmpStructureItemListByLevel = new ArrayList<StructureItem>();
            _collectionStructureItemList.put(_tmpKey, _tmpStructureItemListByLevel);
          }
          _item.setStructureItemListByLevel(_tmpStructureItemListByLevel);
        }
        _result.add(_item);
      }
      __fetchRelationshipstructureItemAscomBrirelorControlsDbCrmProjectv2EntitiesStructureItem(_collectionStructureItemList);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills each list in _map with the structure_item rows whose StructItemLevel equals that list's
   * key; it returns nothing and works only by adding to the lists it is given.
   */
  private void __fetchRelationshipstructureItemAscomBrirelorControlsDbCrmProjectv2EntitiesStructureItem(
      ArrayMap<Long, ArrayList<StructureItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no rows had a level; returning here also avoids building an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one statement are split into chunks of at most the bind limit, each
      // handled by a recursive call. Example: with a limit of 999 and 2,500 keys, the calls get
      // 999, 999, then 502 keys.
      ArrayMap<Long, ArrayList<StructureItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<StructureItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the same list objects as _map, so filling a chunk fills the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstructureItemAscomBrirelorControlsDbCrmProjectv2EntitiesStructureItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<StructureItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; it is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipstructureItemAscomBrirelorControlsDbCrmProjectv2EntitiesStructureItem(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `StructItemId`,`StructItemName`,`StructItemLevel`,`StructItemParentId`,`ClientId` FROM `structure_item` WHERE `StructItemLevel` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so the argument count below equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order; the null branch keeps positions aligned if a null key is
    // present.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is missing; in that case the
      // lists are left empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("StructItemLevel");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfStructItemId = _cursor.getColumnIndexOrThrow("StructItemId");
      final int _cursorIndexOfStructItemName = _cursor.getColumnIndexOrThrow("StructItemName");
      final int _cursorIndexOfStructItemLevel = _cursor.getColumnIndexOrThrow("StructItemLevel");
      final int _cursorIndexOfStructItemParentId = _cursor.getColumnIndexOrThrow("StructItemParentId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("ClientId");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose level has no list in the map are skipped, so only requested levels are
          // filled.
          ArrayList<StructureItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final StructureItem _item_1;
            _item_1 = new StructureItem();
            _item_1.id = _cursor.getLong(_cursorIndexOfStructItemId);
            _item_1.name = _cursor.getString(_cursorIndexOfStructItemName);
            _item_1.level = _cursor.getLong(_cursorIndexOfStructItemLevel);
            _item_1.parentId = _cursor.getLong(_cursorIndexOfStructItemParentId);
            _item_1.clientId = _cursor.getLong(_cursorIndexOfClientId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
