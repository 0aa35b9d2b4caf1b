/*
 * Stores Tab rows in the tabs table and reads them back, either as plain Tab objects or as TabUI
 * objects carrying their related names, weeks and tables. Three statement adapters built in the
 * constructor do the writes, and each write method wraps its adapter call in its own transaction.
 * getLiveTabs reads the tabs, collects one list per tab id in three maps, and then fills those
 * lists with one IN query per related table. All of that runs in a single transaction, and the
 * result is recomputed whenever any of the four tables changes.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.names.TabName;
import com.zallario.fapi.vo.model.ui.TabUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TabDao_Impl extends TabDao {
  /**
   * Database that every query, adapter and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes Tab rows with INSERT OR REPLACE, so inserting an existing id overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTab;

  /**
   * Deletes Tab rows by id only; the other fields of the passed Tab play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTab;

  /**
   * Updates Tab rows matched by id, setting every column from the passed Tab.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTab;

  public TabDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the SQL fixes the bind indexes 1 to 6 below, so adding or reordering a
    // column means changing both together.
    this.__insertionAdapterOfTab = new EntityInsertionAdapter<Tab>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tabs`(`id`,`league_id`,`season_id`,`hasTable`,`matchesType`,`tablesType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tab value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        stmt.bindLong(3, value.season_id);
        final int _tmp;
        // SQLite has no boolean type, so hasTable is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp = value.hasTable ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.matchesType);
        stmt.bindLong(6, value.tablesType);
      }
    };
    this.__deletionAdapterOfTab = new EntityDeletionOrUpdateAdapter<Tab>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tabs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tab value) {
        // Only the primary key is bound, so a Tab with a stale league_id or season_id still
        // deletes the row with its id.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTab = new EntityDeletionOrUpdateAdapter<Tab>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and raise an exception, which
        // the transaction in update or updateAll then rolls back.
        return "UPDATE OR ABORT `tabs` SET `id` = ?,`league_id` = ?,`season_id` = ?,`hasTable` = ?,`matchesType` = ?,`tablesType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tab value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        stmt.bindLong(3, value.season_id);
        final int _tmp;
        _tmp = value.hasTable ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.matchesType);
        stmt.bindLong(6, value.tablesType);
        // The id is bound twice: index 1 writes the id column and index 7 selects the row, so an
        // update can never move a row to a different id.
        stmt.bindLong(7, value.id);
      }
    };
  }

  @Override
  public void insert(final Tab tab) {
    // Pattern shared by every write method: if the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTab.insert(tab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Tab> tabs) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element also undoes the
      // elements written before it.
      __insertionAdapterOfTab.insert(tabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Tab tab) {
    __db.beginTransaction();
    try {
      // A Tab whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfTab.handle(tab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Tab> tabs) {
    __db.beginTransaction();
    try {
      // All deletions commit together; an empty list runs no statement and commits an empty
      // transaction.
      __deletionAdapterOfTab.handleMultiple(tabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Tab tab) {
    __db.beginTransaction();
    try {
      // If no row has this id the UPDATE changes nothing and raises no error.
      __updateAdapterOfTab.handle(tab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Tab> tabs) {
    __db.beginTransaction();
    try {
      // Each Tab is updated in turn inside one transaction, so a throw on any of them rolls back
      // the whole list.
      __updateAdapterOfTab.handleMultiple(tabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Tab> insert, final List<Tab> delete, final List<Tab> update) {
    __db.beginTransaction();
    try {
      // The inherited logic runs inside this transaction, so whatever it writes for the three
      // lists commits together or not at all.
      super.checkLists(insert, delete, update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Tab> getData() {
    // Plain one-shot read with no transaction and no change tracking; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM tabs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks a column, instead of reading wrong
      // values later.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeagueId = _cursor.getColumnIndexOrThrow("league_id");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfHasTable = _cursor.getColumnIndexOrThrow("hasTable");
      final int _cursorIndexOfMatchesType = _cursor.getColumnIndexOrThrow("matchesType");
      final int _cursorIndexOfTablesType = _cursor.getColumnIndexOrThrow("tablesType");
      // Sized to the row count so the list does not grow while rows are added.
      final List<Tab> _result = new ArrayList<Tab>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tab _item;
        _item = new Tab();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpLeague_id;
        _tmpLeague_id = _cursor.getInt(_cursorIndexOfLeagueId);
        _item.league_id = _tmpLeague_id;
        final int _tmpSeason_id;
        _tmpSeason_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.season_id = _tmpSeason_id;
        final boolean _tmpHasTable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasTable);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by the adapters.
        _tmpHasTable = _tmp != 0;
        _item.hasTable = _tmpHasTable;
        final int _tmpMatchesType;
        _tmpMatchesType = _cursor.getInt(_cursorIndexOfMatchesType);
        _item.matchesType = _tmpMatchesType;
        final int _tmpTablesType;
        _tmpTablesType = _cursor.getInt(_cursorIndexOfTablesType);
        _item.tablesType = _tmpTablesType;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees them even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TabUI>> getLiveTabs() {
    final String _sql = "SELECT * FROM tabs";
    // Acquired once for the lifetime of the LiveData and reused by every recompute; it is released
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, first when the LiveData becomes active and
    // again after each invalidate call.
    return new ComputableLiveData<List<TabUI>>(__db.getQueryExecutor()) {
      // Kept in a field so the observer lives as long as this object, because the tracker holds it
      // only weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TabUI> compute() {
        // The observer is registered on the first compute only, so later recomputes do not add
        // duplicates. A change to any of the four listed tables triggers a fresh compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tab_names","tabs_weeks","tabs_tables","tabs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction covers the tabs query and the three relation queries, so they all read
        // the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Each map is keyed by tab id, and the value list is the same instance that is set on
            // the TabUI. The fetch helpers therefore fill the items' lists in place after the main
            // loop.
            final ArrayMap<Long, ArrayList<TabName>> _collectionTabNames = new ArrayMap<Long, ArrayList<TabName>>();
            final ArrayMap<Long, ArrayList<TabsWeek>> _collectionTabsWeeks = new ArrayMap<Long, ArrayList<TabsWeek>>();
            final ArrayMap<Long, ArrayList<TabsTable>> _collectionTabsTables = new ArrayMap<Long, ArrayList<TabsTable>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfLeagueId = _cursor.getColumnIndexOrThrow("league_id");
            final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
            final int _cursorIndexOfHasTable = _cursor.getColumnIndexOrThrow("hasTable");
            final int _cursorIndexOfMatchesType = _cursor.getColumnIndexOrThrow("matchesType");
            final int _cursorIndexOfTablesType = _cursor.getColumnIndexOrThrow("tablesType");
            final List<TabUI> _result = new ArrayList<TabUI>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TabUI _item;
              // The embedded tab is null only when every one of its columns is null
              final boolean _isNulls = _cursor.isNull(_cursorIndexOfId)
                  && _cursor.isNull(_cursorIndexOfLeagueId)
                  && _cursor.isNull(_cursorIndexOfSeasonId)
                  && _cursor.isNull(_cursorIndexOfHasTable)
                  && _cursor.isNull(_cursorIndexOfMatchesType)
                  && _cursor.isNull(_cursorIndexOfTablesType);
              // With every column null the item keeps a null tab; otherwise each column is read
              // with getInt, where a single null column reads as 0.
              final Tab _tmpTab=_isNulls ? null : new Tab();
              if (!_isNulls) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpTab.id = _tmpId;
                final int _tmpLeague_id;
                _tmpLeague_id = _cursor.getInt(_cursorIndexOfLeagueId);
                _tmpTab.league_id = _tmpLeague_id;
                final int _tmpSeason_id;
                _tmpSeason_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpTab.season_id = _tmpSeason_id;
                final boolean _tmpHasTable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasTable);
                _tmpHasTable = _tmp != 0;
                _tmpTab.hasTable = _tmpHasTable;
                final int _tmpMatchesType;
                _tmpMatchesType = _cursor.getInt(_cursorIndexOfMatchesType);
                _tmpTab.matchesType = _tmpMatchesType;
                final int _tmpTablesType;
                _tmpTablesType = _cursor.getInt(_cursorIndexOfTablesType);
                _tmpTab.tablesType = _tmpTablesType;
              }
              _item = new TabUI();
              ArrayList<TabName> _tmpTabNamesCollection;
              // A row with a null id gets no names list, and the TabUI field keeps its default. A
              // repeated id reuses the list already in the map, so both items share it.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpTabNamesCollection = _collectionTabNames.get(_tmpKey_1);
                if (_tmpTabNamesCollection == null) {
                  _tmpTabNamesCollection = new ArrayList<TabName>();
                  _collectionTabNames.put(_tmpKey_1, _tmpTabNamesCollection);
                }
              } else {
                _tmpTabNamesCollection = null;
              }
              if(_tmpTabNamesCollection != null) {
                _item.tabNames = _tmpTabNamesCollection;
              }
              ArrayList<TabsWeek> _tmpTabsWeeksCollection;
              // Same keying as the names list, for the weeks relation.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpTabsWeeksCollection = _collectionTabsWeeks.get(_tmpKey_2);
                if (_tmpTabsWeeksCollection == null) {
                  _tmpTabsWeeksCollection = new ArrayList<TabsWeek>();
                  _collectionTabsWeeks.put(_tmpKey_2, _tmpTabsWeeksCollection);
                }
              } else {
                _tmpTabsWeeksCollection = null;
              }
              if(_tmpTabsWeeksCollection != null) {
                _item.tabsWeeks = _tmpTabsWeeksCollection;
              }
              ArrayList<TabsTable> _tmpTabsTablesCollection;
              // Same keying again, for the tables relation.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpTabsTablesCollection = _collectionTabsTables.get(_tmpKey_3);
                if (_tmpTabsTablesCollection == null) {
                  _tmpTabsTablesCollection = new ArrayList<TabsTable>();
                  _collectionTabsTables.put(_tmpKey_3, _tmpTabsTablesCollection);
                }
              } else {
                _tmpTabsTablesCollection = null;
              }
              if(_tmpTabsTablesCollection != null) {
                _item.tabsTables = _tmpTabsTablesCollection;
              }
              _item.tab = _tmpTab;
              _result.add(_item);
            }
            // Each relation is loaded after the loop with one IN query per chunk of ids, instead
            // of one query per tab.
            __fetchRelationshiptabNamesAscomZallarioFapiVoModelNamesTabName(_collectionTabNames);
            __fetchRelationshiptabsWeeksAscomZallarioFapiVoModelTabsWeek(_collectionTabsWeeks);
            __fetchRelationshiptabsTablesAscomZallarioFapiVoModelTabsTable(_collectionTabsTables);
            // Success is marked before returning; the finally blocks close the cursor first and
            // then end the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to Room's pool once this object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  private void __fetchRelationshiptabNamesAscomZallarioFapiVoModelNamesTabName(
      final ArrayMap<Long, ArrayList<TabName>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map returns at once, so no query with an empty IN list is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the bind parameter count stays within SQLite's limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The keys are copied into maps of at most 999 entries, each handled by a recursive call.
      // For example, 2500 keys give calls with 999, 999 and 502 keys. The lists are copied by
      // reference, so filling them through a chunk also fills the caller's map.
      ArrayMap<Long, ArrayList<TabName>> _tmpInnerMap = new ArrayMap<Long, ArrayList<TabName>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptabNamesAscomZallarioFapiVoModelNamesTabName(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<TabName>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; after an exact multiple of 999 the counter is 0 and nothing
      // is left to send.
      if (_tmpIndex > 0) {
        __fetchRelationshiptabNamesAscomZallarioFapiVoModelNamesTabName(_tmpInnerMap);
      }
      // Returns so that the oversized map is not also queried as a whole.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`tab_id` FROM `tab_names` WHERE `tab_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, keeping the bind count equal to the number of keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1. A null key binds SQL NULL, which IN
    // never matches.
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
      final int _itemKeyIndex = _cursor.getColumnIndex("tab_id");
      // If the result has no tab_id column, nothing is added and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTabId = _cursor.getColumnIndexOrThrow("tab_id");
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Each name row is appended to the list for its tab_id; rows whose key is null or not in
          // this map are skipped.
          final ArrayList<TabName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TabName _item_1;
            _item_1 = new TabName();
            final String _tmpIso_code;
            // getString returns null for a NULL column, so iso_code or name may be null on the
            // resulting TabName.
            _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.iso_code = _tmpIso_code;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.name = _tmpName;
            final int _tmpTab_id;
            _tmpTab_id = _cursor.getInt(_cursorIndexOfTabId);
            _item_1.tab_id = _tmpTab_id;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here; the per-call statement is not returned to a pool in this
      // method.
      _cursor.close();
    }
  }

  private void __fetchRelationshiptabsWeeksAscomZallarioFapiVoModelTabsWeek(
      final ArrayMap<Long, ArrayList<TabsWeek>> _map) {
    // Same empty-map, chunking and IN-query pattern as the names fetcher, but for tabs_weeks keyed
    // on its tab column.
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the bind parameter count stays within SQLite's limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<TabsWeek>> _tmpInnerMap = new ArrayMap<Long, ArrayList<TabsWeek>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk of 999 keys is queried recursively, and a fresh map starts the next chunk.
        if (_tmpIndex == 999) {
          __fetchRelationshiptabsWeeksAscomZallarioFapiVoModelTabsWeek(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<TabsWeek>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptabsWeeksAscomZallarioFapiVoModelTabsWeek(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tab`,`season_id`,`week` FROM `tabs_weeks` WHERE `tab` IN (");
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
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("tab");
      // A missing tab column leaves every weeks list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Each week row goes to the list of the TabUI whose id equals its tab value; unknown or
          // null keys are skipped.
          final ArrayList<TabsWeek> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TabsWeek _item_1;
            _item_1 = new TabsWeek();
            final int _tmpTab;
            _tmpTab = _cursor.getInt(_cursorIndexOfTab);
            _item_1.tab = _tmpTab;
            final int _tmpSeason_id;
            _tmpSeason_id = _cursor.getInt(_cursorIndexOfSeasonId);
            _item_1.season_id = _tmpSeason_id;
            final int _tmpWeek;
            _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
            _item_1.week = _tmpWeek;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptabsTablesAscomZallarioFapiVoModelTabsTable(
      final ArrayMap<Long, ArrayList<TabsTable>> _map) {
    // Same pattern once more, for tabs_tables keyed on its tab column, with rows carrying
    // season_id and round.
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the bind parameter count stays within SQLite's limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<TabsTable>> _tmpInnerMap = new ArrayMap<Long, ArrayList<TabsTable>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptabsTablesAscomZallarioFapiVoModelTabsTable(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<TabsTable>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder after the full chunks, for example 502 of 2500 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshiptabsTablesAscomZallarioFapiVoModelTabsTable(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tab`,`season_id`,`round` FROM `tabs_tables` WHERE `tab` IN (");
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
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("tab");
      // A missing tab column leaves every tables list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfRound = _cursor.getColumnIndexOrThrow("round");
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Each table row is appended to the list for its tab key; rows with no matching list are
          // ignored.
          final ArrayList<TabsTable> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TabsTable _item_1;
            _item_1 = new TabsTable();
            final int _tmpTab;
            _tmpTab = _cursor.getInt(_cursorIndexOfTab);
            _item_1.tab = _tmpTab;
            final int _tmpSeason_id;
            _tmpSeason_id = _cursor.getInt(_cursorIndexOfSeasonId);
            _item_1.season_id = _tmpSeason_id;
            final int _tmpRound;
            _tmpRound = _cursor.getInt(_cursorIndexOfRound);
            _item_1.round = _tmpRound;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
