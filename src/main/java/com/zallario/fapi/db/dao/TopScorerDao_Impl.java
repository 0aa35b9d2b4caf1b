/*
 * Stores `top_scorers` rows in a Room database and reads them back, either as plain entity lists
 * or as an observable list of UI rows with nested team data. Writes go through three statement
 * adapters built once in the constructor, and each write call runs in its own transaction.
 * getTopScorers loads scorer rows and groups them by command_id. It then calls
 * fetchSeasonCommands, which fills each group and collects further keys for fetchCommandNames and
 * fetchCommands. All of these reads run inside one transaction, so the nested lists come from the
 * same snapshot, and the live result is recomputed when any of the four tables it reads changes.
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

import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.SeasonCommand;
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared with raw types but hold generic instances, so calls on them are
 * unchecked.
 */
@SuppressWarnings("unchecked")
public final class TopScorerDao_Impl extends TopScorerDao {
  /**
   * Shared by every method here: it supplies the transactions, the query executor and the
   * invalidation tracker used by the live query.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a row that collides on a key or unique constraint is replaced
   * instead of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTopScorer;

  /**
   * Matches rows on season_id and people_id only; the other fields of the passed object play no
   * part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTopScorer;

  /**
   * Uses UPDATE OR ABORT and locates the row by season_id and people_id; if no row matches,
   * nothing changes and no error is raised.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTopScorer;

  /**
   * Builds the three adapters once; every write method below reuses them with the same database.
   */
  public TopScorerDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTopScorer = new EntityInsertionAdapter<TopScorer>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bind positions 1 to 8 in bind below, or values land in
        // the wrong columns.
        return "INSERT OR REPLACE INTO `top_scorers`(`season_id`,`people_id`,`command_id`,`position`,`goals`,`priority`,`nationality`,`name`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopScorer value) {
        // Bind positions are 1-based and follow the column list of the INSERT.
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.people_id);
        stmt.bindLong(3, value.command_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.goals);
        stmt.bindLong(6, value.priority);
        // The two text fields may be null and are bound as SQL NULL explicitly; the int fields
        // always have a value.
        if (value.nationality == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nationality);
        }
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
      }
    };
    this.__deletionAdapterOfTopScorer = new EntityDeletionOrUpdateAdapter<TopScorer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `top_scorers` WHERE `season_id` = ? AND `people_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopScorer value) {
        // Binds only the two key columns, matching the two placeholders in the DELETE.
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.people_id);
      }
    };
    this.__updateAdapterOfTopScorer = new EntityDeletionOrUpdateAdapter<TopScorer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `top_scorers` SET `season_id` = ?,`people_id` = ?,`command_id` = ?,`position` = ?,`goals` = ?,`priority` = ?,`nationality` = ?,`name` = ? WHERE `season_id` = ? AND `people_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopScorer value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.people_id);
        stmt.bindLong(3, value.command_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.goals);
        stmt.bindLong(6, value.priority);
        if (value.nationality == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nationality);
        }
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        // Positions 9 and 10 feed the WHERE clause from the same object as the SET values. An
        // object whose season_id or people_id was changed therefore targets the row with the new
        // key, not the row it was loaded from.
        stmt.bindLong(9, value.season_id);
        stmt.bindLong(10, value.people_id);
      }
    };
  }

  @Override
  public void insert(final TopScorer topScorer) {
    // setTransactionSuccessful is reached only if the write does not throw; endTransaction in
    // finally then commits, or rolls back after an exception.
    db.beginTransaction();
    try {
      __insertionAdapterOfTopScorer.insert(topScorer);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TopScorer> topScorerList) {
    db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element also rolls back
      // the elements inserted before it.
      __insertionAdapterOfTopScorer.insert(topScorerList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final TopScorer topScorer) {
    db.beginTransaction();
    try {
      __deletionAdapterOfTopScorer.handle(topScorer);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TopScorer> list) {
    db.beginTransaction();
    try {
      // Every element is deleted inside the same transaction; one failure undoes all of them.
      __deletionAdapterOfTopScorer.handleMultiple(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final TopScorer topScorer) {
    db.beginTransaction();
    try {
      __updateAdapterOfTopScorer.handle(topScorer);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TopScorer> list) {
    db.beginTransaction();
    try {
      // As with the deletes, the list is applied all-or-nothing.
      __updateAdapterOfTopScorer.handleMultiple(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TopScorer> delete, final List<TopScorer> insert,
      final List<TopScorer> update) {
    db.beginTransaction();
    try {
      // The base implementation runs inside this transaction, so any writes it makes through this
      // DAO join it and are committed or rolled back together.
      super.checkLists(delete, insert, update);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<TopScorer> getDataWithSeason(final int seasonId) {
    // There is no ORDER BY here, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM top_scorers WHERE season_id = ?";
    // The statement comes from a shared pool with one argument slot and goes back to the pool in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow fails at once
      // if the table lacks a column.
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfPeopleId = _cursor.getColumnIndexOrThrow("people_id");
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfGoals = _cursor.getColumnIndexOrThrow("goals");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfNationality = _cursor.getColumnIndexOrThrow("nationality");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // Pre-sized to the row count; a season with no rows yields an empty list, not null.
      final List<TopScorer> _result = new ArrayList<TopScorer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        final TopScorer _item;
        _item = new TopScorer();
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.people_id = _cursor.getInt(_cursorIndexOfPeopleId);
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.goals = _cursor.getInt(_cursorIndexOfGoals);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.nationality = _cursor.getString(_cursorIndexOfNationality);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after the cursor is closed returns the pooled statement for reuse.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TopScorerRowUI>> getTopScorers(final int seasonId) {
    // Sorts by position, then goals, then priority, all ascending. Two scorers at position 1 with
    // 5 and 3 goals come out as the 3-goal row first.
    final String _sql = "SELECT * FROM top_scorers WHERE season_id = ? ORDER BY position ASC, goals ASC, priority ASC";
    // Acquired once and reused by every recompute of the live list; it is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    // compute runs on the database's query executor, first when the LiveData becomes active and
    // again after each invalidate.
    return new ComputableLiveData<List<TopScorerRowUI>>(db.getQueryExecutor()) {
      // Created on the first compute so that the tracker is registered only once per LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TopScorerRowUI> compute() {
        if (_observer == null) {
          // The list covers the scorer table and the three tables read by the nested fetches, so a
          // change in any of them makes the list reload.
          _observer = new InvalidationTracker.Observer("command_names","commands","season_commands","top_scorers") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds this observer only weakly; the strong reference in _observer ties
          // its lifetime to this object.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final List<TopScorerRowUI> _result;
        // The main query and all nested fetches share one transaction, so the nested lists reflect
        // the same data as the scorer rows.
        db.beginTransaction();
        try {
          final Cursor _cursor = db.query(_statement);
          try {
            // Keyed by command_id. Scorers with the same command_id share one list instance; if
            // two scorers have command_id 7, one list is filled once and seen by both.
            final ArrayMap<Long, ArrayList<CommandSelect>> _collectionCommandSelectList = new ArrayMap<Long, ArrayList<CommandSelect>>();
            final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
            final int _cursorIndexOfPeopleId = _cursor.getColumnIndexOrThrow("people_id");
            final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
            final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
            final int _cursorIndexOfGoals = _cursor.getColumnIndexOrThrow("goals");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfNationality = _cursor.getColumnIndexOrThrow("nationality");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            _result = new ArrayList<TopScorerRowUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TopScorerRowUI _item;
              final TopScorer _tmpRow;
              final boolean _isNull;
              // The row becomes null only if all eight columns are NULL; any single non-null
              // column yields a TopScorer.
              _isNull = _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfPeopleId) && _cursor.isNull(_cursorIndexOfCommandId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfGoals) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfName);
              if (_isNull) {
                _tmpRow = null;
              } else {
                _tmpRow = new TopScorer();
                _tmpRow.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpRow.people_id = _cursor.getInt(_cursorIndexOfPeopleId);
                _tmpRow.command_id = _cursor.getInt(_cursorIndexOfCommandId);
                _tmpRow.position = _cursor.getInt(_cursorIndexOfPosition);
                _tmpRow.goals = _cursor.getInt(_cursorIndexOfGoals);
                _tmpRow.priority = _cursor.getInt(_cursorIndexOfPriority);
                _tmpRow.nationality = _cursor.getString(_cursorIndexOfNationality);
                _tmpRow.name = _cursor.getString(_cursorIndexOfName);
              }
              _item = new TopScorerRowUI();
              _item.row = _tmpRow;
              // When command_id is NULL, commandSelectList is not assigned and keeps whatever
              // value TopScorerRowUI starts with.
              if (!_cursor.isNull(_cursorIndexOfCommandId)) {
                // The key is boxed to Long so it matches the Long keys that fetchSeasonCommands
                // reads back from its own cursor.
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfCommandId);
                ArrayList<CommandSelect> _tmpCommandSelectListRelation = _collectionCommandSelectList.get(_tmpKey);
                if (_tmpCommandSelectListRelation == null) {
                  _tmpCommandSelectListRelation = new ArrayList<CommandSelect>();
                  _collectionCommandSelectList.put(_tmpKey, _tmpCommandSelectListRelation);
                }
                _item.commandSelectList = _tmpCommandSelectListRelation;
              }
              _result.add(_item);
            }
            // Runs after the loop so that all keys are collected first. It fills the shared lists
            // in place, which updates every row that holds them, with one query per batch instead
            // of one per row.
            fetchSeasonCommands(_collectionCommandSelectList);
            db.setTransactionSuccessful();
          } finally {
            // The cursor is closed in the inner finally, before the transaction ends in the outer
            // one.
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
        // Returned only after the transaction has ended; an exception from any query propagates
        // out of compute instead.
        return _result;
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Adds to each list in _map the command_names rows whose command_id equals that list's key. A
   * key with no matching rows keeps its list unchanged.
   */
  private void fetchCommandNames(final ArrayMap<Long, ArrayList<CommandName>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map returns at once, so no query with an empty IN list is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets. With 2100 keys, it recurses on batches of 999 and 999, then on 102 in
    // the tail call. The sub-maps hold the caller's list objects, so their results land in the
    // caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch batches of 999
      ArrayMap<Long, ArrayList<CommandName>> _tmpInnerMap = new ArrayMap<Long,ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // After a full batch is sent, a fresh map is started and the counter resets.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchCommandNames(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long,ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; it is skipped when the key count is an exact multiple of
      // the batch size.
      if (_tmpIndex > 0) {
        fetchCommandNames(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`command_id` FROM `command_names` WHERE `command_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so the argument count below equals the number of keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _inputSize_1 = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    int _argIndex = 1;
    // Keys are bound in the set's iteration order; the order does not matter for an IN list.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = db.query(_stmt);
    try {
      // alias of command_names."command_id"
      final int _itemKeyIndex = _cursor.getColumnIndex("command_id");
      // getColumnIndex returns -1 when the column is absent; in that case no list is filled.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      while(_cursor.moveToNext()) {
        // Rows with a NULL command_id cannot match a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CommandName> _tmpRelation = _map.get(_tmpKey);
          // A row whose key is not in this map is ignored.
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
   * Adds to each list in _map the commands rows whose id equals the key, using the same empty
   * check, batching and binding as fetchCommandNames.
   */
  private void fetchCommands(final ArrayMap<Long, ArrayList<Command>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch batches of 999
      ArrayMap<Long, ArrayList<Command>> _tmpInnerMap = new ArrayMap<Long,ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchCommands(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long,ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchCommands(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`international`,`logo` FROM `commands` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _inputSize_1 = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = db.query(_stmt);
    try {
      // alias of commands."id"
      final int _itemKeyIndex = _cursor.getColumnIndex("id");
      // If the id column is missing, the lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfInternational = _cursor.getColumnIndexOrThrow("international");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Command> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Command _item_1;
            _item_1 = new Command();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInternational);
            // international is stored as an integer: 0 reads as false, and any other value, such
            // as 1 or 2, reads as true.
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
   * Adds a CommandSelect to each list in _map for each season_commands row with a matching
   * command_id. The query has no season filter, so a command listed in seasons 1 and 2 yields two
   * entries. Each entry gets names and command lists keyed by its command_id, which are filled by
   * two further fetches.
   */
  private void fetchSeasonCommands(final ArrayMap<Long, ArrayList<CommandSelect>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch batches of 999
      ArrayMap<Long, ArrayList<CommandSelect>> _tmpInnerMap = new ArrayMap<Long,ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchSeasonCommands(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long,ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchSeasonCommands(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `command_id`,`season_id`,`game_group` FROM `season_commands` WHERE `command_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _inputSize_1 = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = db.query(_stmt);
    try {
      // alias of season_commands."command_id"
      final int _itemKeyIndex = _cursor.getColumnIndex("command_id");
      // A missing key column ends the method before any nested map is built, so the names and
      // commands are not loaded either.
      if (_itemKeyIndex == -1) {
        return;
      }
      // keyed by command_id
      final ArrayMap<Long, ArrayList<CommandName>> _collectionNames = new ArrayMap<Long, ArrayList<CommandName>>();
      // keyed by command_id
      final ArrayMap<Long, ArrayList<Command>> _collectionLogoCommand = new ArrayMap<Long, ArrayList<Command>>();
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("game_group");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CommandSelect> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CommandSelect _item_1;
            final SeasonCommand _tmpSeasonCommand;
            final boolean _isNull;
            // SeasonCommand is null only when all three columns are NULL.
            _isNull = _cursor.isNull(_cursorIndexOfCommandId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfGroup);
            if (_isNull) {
              _tmpSeasonCommand = null;
            } else {
              _tmpSeasonCommand = new SeasonCommand();
              _tmpSeasonCommand.command_id = _cursor.getInt(_cursorIndexOfCommandId);
              _tmpSeasonCommand.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
              _tmpSeasonCommand.group = _cursor.getString(_cursorIndexOfGroup);
            }
            _item_1 = new CommandSelect();
            _item_1.seasonCommand = _tmpSeasonCommand;
            // Entries with the same command_id share one names list and one command list, so each
            // list is fetched once.
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCommandId);
              ArrayList<CommandName> _tmpNamesRelation = _collectionNames.get(_tmpKey_1);
              if (_tmpNamesRelation == null) {
                _tmpNamesRelation = new ArrayList<CommandName>();
                _collectionNames.put(_tmpKey_1, _tmpNamesRelation);
              }
              _item_1.names = _tmpNamesRelation;
            }
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCommandId);
              ArrayList<Command> _tmpLogoCommandRelation = _collectionLogoCommand.get(_tmpKey_2);
              if (_tmpLogoCommandRelation == null) {
                _tmpLogoCommandRelation = new ArrayList<Command>();
                _collectionLogoCommand.put(_tmpKey_2, _tmpLogoCommandRelation);
              }
              _item_1.command = _tmpLogoCommandRelation;
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Called after the loop, once every command_id has been collected. Both fetches run in the
      // caller's transaction while this cursor is still open.
      fetchCommandNames(_collectionNames);
      fetchCommands(_collectionLogoCommand);
    } finally {
      _cursor.close();
    }
  }
}
