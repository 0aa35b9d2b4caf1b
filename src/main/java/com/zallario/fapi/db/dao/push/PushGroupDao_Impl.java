/*
 * Stores push groups in the push_groups table and reads them back, either as plain PushGroup lists
 * or as a live tree of groups with their commands and localized names. Writes go through three
 * statement adapters built once in the constructor, and each write call runs in its own
 * transaction so a whole list commits or rolls back together. The live read queries the groups,
 * registers an empty list per group id, then fills those lists with batched IN queries. The
 * push-command lookup in turn collects command ids for two deeper lookups. The live value is
 * recomputed whenever any of the five tables it reads changes.
 */
package com.zallario.fapi.db.dao.push;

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

import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.settings.PushCommandSelect;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PushGroupDao_Impl extends PushGroupDao {
  /**
   * Single database handle shared by the adapters, the transactions and every query below.
   */
  private final RoomDatabase __db;

  /**
   * Built on INSERT OR REPLACE, so inserting a group whose id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPushGroup;

  /**
   * Matches on id alone, so the other fields of the passed group play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPushGroup;

  /**
   * Uses UPDATE OR ABORT, so a constraint violation aborts the statement and surfaces as an
   * exception inside the caller's transaction.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPushGroup;

  public PushGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushGroup = new EntityInsertionAdapter<PushGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_groups`(`id`,`tab`,`season_id`,`hasCommandsSelector`,`isOn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroup value) {
        // Parameter positions must follow the column order in createQuery; positions 1 to 5 map to
        // id, tab, season_id, hasCommandsSelector, isOn.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.tab);
        stmt.bindLong(3, value.season_id);
        // SQLite has no boolean type, so both flags are written as 1 for true and 0 for false, the
        // form the readers below decode with != 0.
        final int _tmp;
        _tmp = value.hasCommandsSelector ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOn ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfPushGroup = new EntityDeletionOrUpdateAdapter<PushGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `push_groups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroup value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPushGroup = new EntityDeletionOrUpdateAdapter<PushGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `push_groups` SET `id` = ?,`tab` = ?,`season_id` = ?,`hasCommandsSelector` = ?,`isOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroup value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.tab);
        stmt.bindLong(3, value.season_id);
        final int _tmp;
        _tmp = value.hasCommandsSelector ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOn ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The WHERE id is taken from the same field as the first SET value, so an update never
        // moves a row to a new id. A group whose id has no row changes nothing and raises no
        // error.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(final PushGroup pushGroup) {
    // endTransaction commits only if setTransactionSuccessful was reached; if the adapter throws,
    // the finally block ends the transaction without it and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushGroup.insert(pushGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushGroup> pushGroups) {
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure on any element leaves none
      // of them stored.
      __insertionAdapterOfPushGroup.insert(pushGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushGroup pushGroup) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushGroup.handle(pushGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushGroup> pushGroups) {
    __db.beginTransaction();
    try {
      // Each group in the list is deleted by id within the same transaction, so either every
      // delete in the list applies or none does.
      __deletionAdapterOfPushGroup.handleMultiple(pushGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushGroup pushGroup) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPushGroup.handle(pushGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushGroup> pushGroups) {
    __db.beginTransaction();
    try {
      // Every group is updated inside one transaction, so an abort on one element rolls back the
      // updates already applied to the earlier ones.
      __updateAdapterOfPushGroup.handleMultiple(pushGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushGroup> insert, final List<PushGroup> update,
      final List<PushGroup> delete) {
    __db.beginTransaction();
    try {
      // The inherited checkLists body runs between begin and end, so any database writes it makes
      // commit together or not at all.
      super.checkLists(insert, update, delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushGroup> getData() {
    // Plain read with no transaction and no observation; it returns a fresh snapshot list, empty
    // when the table has no rows.
    final String _sql = "SELECT * FROM push_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the loop, and getColumnIndexOrThrow
      // fails fast if a column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfHasCommandsSelector = _cursor.getColumnIndexOrThrow("hasCommandsSelector");
      final int _cursorIndexOfIsOn = _cursor.getColumnIndexOrThrow("isOn");
      // Sized from the row count so the list does not grow while rows are added.
      final List<PushGroup> _result = new ArrayList<PushGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushGroup _item;
        _item = new PushGroup();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _item.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _item.isOn = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PushGroupUI>> getPushGroupsUI() {
    final String _sql = "SELECT * FROM push_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor, not the caller's thread,
    // and getLiveData hands out the observable that receives each result.
    return new ComputableLiveData<List<PushGroupUI>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds the observer only weakly; without this reference
      // it could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PushGroupUI> compute() {
        // The observer is created and registered only on the first compute, so later recomputes do
        // not register duplicates.
        if (_observer == null) {
          // Lists every table the result depends on, including the three read by the nested
          // lookups. A change to any of them calls invalidate, which schedules compute to run
          // again.
          _observer = new InvalidationTracker.Observer("command_names","commands","push_commands","push_group_names","push_groups") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The group query and all nested lookups run inside one transaction, so the tree is built
        // from a single consistent state of the five tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Both maps go from group id to a list that is attached to the UI item now but filled
            // only after the loop, when the fetch helpers run their batched queries.
            final ArrayMap<Long, ArrayList<PushCommandSelect>> _collectionCommands = new ArrayMap<Long, ArrayList<PushCommandSelect>>();
            final ArrayMap<Long, ArrayList<PushGroupName>> _collectionNames = new ArrayMap<Long, ArrayList<PushGroupName>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
            final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
            final int _cursorIndexOfHasCommandsSelector = _cursor.getColumnIndexOrThrow("hasCommandsSelector");
            final int _cursorIndexOfIsOn = _cursor.getColumnIndexOrThrow("isOn");
            final List<PushGroupUI> _result = new ArrayList<PushGroupUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PushGroup _item;
              // A PushGroup is built unless all five columns are null. Only in that all-null case
              // does pushGroup end up null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTab) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfHasCommandsSelector) && _cursor.isNull(_cursorIndexOfIsOn))) {
                _item = new PushGroup();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.tab = _cursor.getInt(_cursorIndexOfTab);
                _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
                _item.hasCommandsSelector = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
                _item.isOn = _tmp_1 != 0;
              }  else  {
                _item = null;
              }
              final PushGroupUI _item_1 = new PushGroupUI();
              // A row with a null id gets no commands list and no names list, because there is no
              // key to register it under.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Reusing an existing list means rows that share an id share one list object,
                // which the later fetch fills once.
                ArrayList<PushCommandSelect> _tmpRelation = _collectionCommands.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<PushCommandSelect>();
                  _collectionCommands.put(_tmpKey, _tmpRelation);
                }
                _item_1.commands = _tmpRelation;
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PushGroupName> _tmpRelation_1 = _collectionNames.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<PushGroupName>();
                  _collectionNames.put(_tmpKey_1, _tmpRelation_1);
                }
                _item_1.names = _tmpRelation_1;
              }
              _item_1.pushGroup = _item;
              _result.add(_item_1);
            }
            // The lookups must run after the loop so that every group's list is registered. Each
            // batch then needs a single query rather than one query per group.
            __fetchPushCommands(_collectionCommands);
            __fetchPushGroupNames(_collectionNames);
            // Reached only after both lookups succeeded. If either throws, the transaction ends
            // without it and the exception leaves compute.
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
        // The same statement is reused by every recompute, so it is released only when this
        // computing object is finalized, not after each query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public PushGroup getPushGroup(final int seasonId, final List<Integer> weeks) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins each group to its rows in push_weeks, so a group matches when any one of its weeks is
    // in the given list.
    _stringBuilder.append("SELECT P.* FROM push_groups as P, push_weeks AS W WHERE P.id = W.push_group AND P.season_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND W.week IN (");
    final int _inputSize = weeks.size();
    // One placeholder is appended per week. For weeks [3, 4] the tail becomes IN (?,?) LIMIT 1,
    // with seasonId bound at position 1 and the weeks at positions 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // Total parameter count is the season id plus one per week, e.g. 1 + 2 = 3 for two weeks.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    _argIndex = 2;
    for (Integer _item : weeks) {
      if (_item == null) {
        // A null week binds SQL NULL, which never equals a stored week, so that entry matches
        // nothing.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfHasCommandsSelector = _cursor.getColumnIndexOrThrow("hasCommandsSelector");
      final int _cursorIndexOfIsOn = _cursor.getColumnIndexOrThrow("isOn");
      final PushGroup _result;
      // Only the first matching row is read and null is returned when nothing matches. The SQL has
      // no ORDER BY, so it does not fix which row comes first when several groups match.
      if(_cursor.moveToFirst()) {
        _result = new PushGroup();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.tab = _cursor.getInt(_cursorIndexOfTab);
        _result.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _result.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _result.isOn = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PushGroup getPushGroup(final int seasonId) {
    // Returns the first push group of the given season, or null when the season has none. Which
    // group comes first is not fixed when there are several.
    final String _sql = "SELECT * FROM push_groups WHERE season_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfHasCommandsSelector = _cursor.getColumnIndexOrThrow("hasCommandsSelector");
      final int _cursorIndexOfIsOn = _cursor.getColumnIndexOrThrow("isOn");
      final PushGroup _result;
      if(_cursor.moveToFirst()) {
        _result = new PushGroup();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.tab = _cursor.getInt(_cursorIndexOfTab);
        _result.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _result.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _result.isOn = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PushGroup> getPushGroupsForDeprecatedConfig(final int seasonId) {
    // Only groups of the season whose hasCommandsSelector flag is stored as 1 are returned, as a
    // list that is empty when none qualify.
    final String _sql = "SELECT * FROM push_groups WHERE season_id = ? AND hasCommandsSelector = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfHasCommandsSelector = _cursor.getColumnIndexOrThrow("hasCommandsSelector");
      final int _cursorIndexOfIsOn = _cursor.getColumnIndexOrThrow("isOn");
      final List<PushGroup> _result = new ArrayList<PushGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushGroup _item;
        _item = new PushGroup();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _item.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _item.isOn = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds command_names rows to the list registered under their command_id. The lists are owned by
   * the caller, which already placed them in its result objects, so filling them here completes
   * those objects in place. An empty map returns without querying.
   */
  private void __fetchCommandNames(final ArrayMap<Long, ArrayList<CommandName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      // The inner maps hold the same list objects as the outer map, so each recursive batch fills
      // the caller's lists. With RoomDatabase.MAX_BIND_PARAMETER_CNT at 999, 2100 keys run as
      // batches of 999, 999 and 102.
      ArrayMap<Long, ArrayList<CommandName>> _tmpInnerMap = new ArrayMap<Long, ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchCommandNames(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch; for 2100 keys this is the last 102.
      if (_tmpIndex > 0) {
        __fetchCommandNames(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`command_id` FROM `command_names` WHERE `command_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One placeholder is bound per key, in key-set order, filling positions 1 up to the key count.
    for (Long _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("command_id");
      // If the key column is absent from the result, the method returns and every list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      while(_cursor.moveToNext()) {
        if (!(_cursor.isNull(_itemKeyIndex))) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose command_id is not among the keys are skipped, and each matching row adds
          // one name to that command's list.
          final ArrayList<CommandName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CommandName _item_1;
            _item_1 = new CommandName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.command_id = _cursor.getInt(_cursorIndexOfCommandId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with the command rows whose id equals its key, using the same batching and
   * empty-map return as the name lookup above.
   */
  private void __fetchCommands(final ArrayMap<Long, ArrayList<Command>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      ArrayMap<Long, ArrayList<Command>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchCommands(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchCommands(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`international`,`logo` FROM `commands` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfInternational = _cursor.getColumnIndexOrThrow("international");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      while(_cursor.moveToNext()) {
        if (!(_cursor.isNull(_itemKeyIndex))) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Command> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Command _item_1;
            _item_1 = new Command();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInternational);
            // The stored international value decodes as true for any nonzero number and false for
            // 0.
            _item_1.international = _tmp != 0;
            _item_1.logo = _cursor.getString(_cursorIndexOfLogo);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each push group id, turns its push_commands rows into PushCommandSelect items. It also
   * collects the command ids those rows reference, then runs the command-name and command lookups
   * for them. This chain yields the three-level tree the live read returns.
   */
  private void __fetchPushCommands(final ArrayMap<Long, ArrayList<PushCommandSelect>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      ArrayMap<Long, ArrayList<PushCommandSelect>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PushCommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchPushCommands(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<PushCommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchPushCommands(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `push_group`,`command_id` FROM `push_commands` WHERE `push_group` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("push_group");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by command id, so two selects that reference the same command share one names list
      // and one command list, each filled once by the lookups after the loop.
      final ArrayMap<Long, ArrayList<CommandName>> _collectionNames = new ArrayMap<Long, ArrayList<CommandName>>();
      final ArrayMap<Long, ArrayList<Command>> _collectionCommand = new ArrayMap<Long, ArrayList<Command>>();
      final int _cursorIndexOfPushGroup = _cursor.getColumnIndexOrThrow("push_group");
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      while(_cursor.moveToNext()) {
        if (!(_cursor.isNull(_itemKeyIndex))) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PushCommandSelect> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PushCommand _item_1;
            // The PushCommand is null only when both push_group and command_id are null in the
            // row.
            if (! (_cursor.isNull(_cursorIndexOfPushGroup) && _cursor.isNull(_cursorIndexOfCommandId))) {
              _item_1 = new PushCommand();
              _item_1.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
              _item_1.command_id = _cursor.getInt(_cursorIndexOfCommandId);
            }  else  {
              _item_1 = null;
            }
            final PushCommandSelect _item_2 = new PushCommandSelect();
            // A row with a null command_id leaves names and command unset on its select, because
            // there is no key to look them up by.
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCommandId);
              ArrayList<CommandName> _tmpRelation_1 = _collectionNames.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<CommandName>();
                _collectionNames.put(_tmpKey_1, _tmpRelation_1);
              }
              _item_2.names = _tmpRelation_1;
            }
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfCommandId);
              ArrayList<Command> _tmpRelation_2 = _collectionCommand.get(_tmpKey_2);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<Command>();
                _collectionCommand.put(_tmpKey_2, _tmpRelation_2);
              }
              _item_2.command = _tmpRelation_2;
            }
            _item_2.pushCommand = _item_1;
            _tmpRelation.add(_item_2);
          }
        }
      }
      // The deeper lookups run after every row is registered and before the cursor closes, inside
      // the caller's transaction.
      __fetchCommandNames(_collectionNames);
      __fetchCommands(_collectionCommand);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with the push_group_names rows whose push_group equals its key, giving each
   * group its localized names. It uses the same batching, empty-map return and missing-column
   * return as the other lookups.
   */
  private void __fetchPushGroupNames(final ArrayMap<Long, ArrayList<PushGroupName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      ArrayMap<Long, ArrayList<PushGroupName>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PushGroupName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchPushGroupNames(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<PushGroupName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchPushGroupNames(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`push_group` FROM `push_group_names` WHERE `push_group` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("push_group");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPushGroup = _cursor.getColumnIndexOrThrow("push_group");
      while(_cursor.moveToNext()) {
        if (!(_cursor.isNull(_itemKeyIndex))) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for groups not in this batch are skipped. Each matching row adds one localized
          // name to its group's list.
          final ArrayList<PushGroupName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PushGroupName _item_1;
            _item_1 = new PushGroupName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
