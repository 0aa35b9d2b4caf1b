/*
 * Stores and reads soccer-style league tables through Room: single-table writes on `tables`, and
 * observable queries that assemble a season's tables with their names, descriptions and rows. The
 * write methods each wrap one Room adapter call in a transaction. The two LiveData queries read
 * `tables`, give each row empty lists keyed by its id, and then fill those lists in batches. Names
 * and descriptions come from `tables_names` and `tables_descriptions`. Rows come from
 * `tables_rows`, which in turn are filled with season commands, command names and commands. Every
 * lookup for a query runs inside that query's transaction, so the whole tree comes from one
 * consistent read.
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
import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
import com.zallario.fapi.vo.model.ui.table.TableUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class TableDao_Impl extends TableDao {
  /**
   * Database used for every transaction, query and invalidation observer in this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Writes one `tables` row per entity; it is built once in the constructor and reused by insert
   * and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTable;

  /**
   * Deletes `tables` rows matched only by `id`; the other fields of the passed entity are not
   * read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTable;

  /**
   * Rewrites all columns of the `tables` row whose `id` equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTable;

  /**
   * All three adapters are created here against the same database, so their statements run on the
   * connection that the DAO's transactions use.
   */
  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTable = new EntityInsertionAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an entity whose id already exists overwrites that row instead of
        // failing, so re-inserting a fetched list acts as an upsert.
        return "INSERT OR REPLACE INTO `tables`(`id`,`season_id`,`round`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        // Bind indexes are 1-based and follow the column order in the INSERT text: id, season_id,
        // round.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
      }
    };
    this.__deletionAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, and the transaction around the call is then
        // rolled back. An entity whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `tables` SET `id` = ?,`season_id` = ?,`round` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
        // The fourth placeholder is the WHERE key. Because it uses the same id as the first, an
        // update can never move a row to a different id.
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(final Table user) {
    // Each write opens its own transaction. When it is called inside an outer transaction it
    // nests, and it commits only when the outermost one ends successfully.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTable.insert(user);
      // Reached only if the adapter call did not throw; without this flag endTransaction rolls the
      // work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the write throws, so the transaction is always closed and the connection is
      // not left locked.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Table> users) {
    __db.beginTransaction();
    try {
      // The whole list is written in the one transaction, so a failure on any element rolls back
      // the elements before it as well.
      __insertionAdapterOfTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Table user) {
    __db.beginTransaction();
    try {
      // The number of rows deleted is discarded; deleting an entity that is not stored completes
      // without error.
      __deletionAdapterOfTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Table> users) {
    __db.beginTransaction();
    try {
      // Each element is deleted by its id. An empty list runs no statement but still commits the
      // empty transaction.
      __deletionAdapterOfTable.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Table user) {
    __db.beginTransaction();
    try {
      // The number of affected rows is not reported to the caller.
      __updateAdapterOfTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Table> users) {
    __db.beginTransaction();
    try {
      // All elements are updated under one transaction, so the batch commits all together or not
      // at all.
      __updateAdapterOfTable.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Table> dbList, final List<Table> insertList,
      final List<Table> updateList) {
    __db.beginTransaction();
    try {
      // The superclass logic runs inside this transaction and commits only if it returns without
      // throwing. Any DAO writes it makes therefore nest here and are rolled back together on an
      // exception.
      super.checkLists(dbList,insertList,updateList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Table> getDataWithSeason(final int seasonID) {
    // A one-shot blocking read on the calling thread, unlike the LiveData queries below; it loads
    // no related names, descriptions or rows.
    final String _sql = "SELECT * FROM tables WHERE season_id = ?";
    // Takes a pooled statement sized for one argument; it must be released in the finally block so
    // it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfRound = _cursor.getColumnIndexOrThrow("round");
      // The list is presized to the cursor's row count. A season with no tables returns an empty
      // list, never null.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        // getInt returns 0 for a NULL column, so a NULL season_id or round would read as 0 here.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.round = _cursor.getInt(_cursorIndexOfRound);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement goes back to the pool, because the statement may
      // be reused after release.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TableUI>> getTabTable(final int seasonID, final List<Integer> rounds) {
    // The IN list has as many placeholders as `rounds` has elements, so the SQL text is rebuilt on
    // every call. For example, three rounds give "IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tables WHERE `season_id` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND round IN (");
    final int _inputSize = rounds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // `round = 0` evaluates to 1 for round 0 and to 0 otherwise, so round 0 sorts after all other
    // rounds. Rounds 0, 2, 1 come back in the order 1, 2, 0.
    _stringBuilder.append(") ORDER BY round = 0, round ASC");
    final String _sql = _stringBuilder.toString();
    // One slot is for season_id and the rest are one per round. With rounds [3, 5] that gives 3
    // arguments, bound at indexes 1, 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonID);
    // Round values start at index 2 because index 1 already holds seasonID.
    _argIndex = 2;
    for (Integer _item : rounds) {
      // A null element in `rounds` is bound as SQL NULL. `round IN (NULL)` is never true, so such
      // an element matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Statements are bound once here and reused for every recomputation. compute runs on the query
    // executor whenever the LiveData is active and invalidated.
    return new ComputableLiveData<List<TableUI>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TableUI> compute() {
        // The observer is registered lazily on the first compute, so the LiveData subscribes to
        // table changes only when it is first computed.
        if (_observer == null) {
          // A write to any of these seven tables triggers recomputation, since the result draws on
          // each of them through the nested fetches.
          _observer = new InvalidationTracker.Observer("tables_names","tables_descriptions","command_names","commands","season_commands","tables_rows","tables") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker keeps only a weak reference. The _observer field keeps the observer alive
          // for as long as this ComputableLiveData exists, and it stops when that object is
          // collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main query and all nested fetches share one transaction, so a concurrent write
        // cannot leave names or rows out of step with the tables that were read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Each map goes from a table id to the list that will hold its children. The lists are
            // filled after the main cursor has been read, so each child table is queried only once
            // per batch and not once per table.
            final ArrayMap<Long, ArrayList<TableName>> _collectionNames = new ArrayMap<Long, ArrayList<TableName>>();
            final ArrayMap<Long, ArrayList<TableDescription>> _collectionDescriptions = new ArrayMap<Long, ArrayList<TableDescription>>();
            final ArrayMap<Long, ArrayList<TableRowUI>> _collectionRows = new ArrayMap<Long, ArrayList<TableRowUI>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
            final int _cursorIndexOfRound = _cursor.getColumnIndexOrThrow("round");
            final List<TableUI> _result = new ArrayList<TableUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Table _item;
              // A Table object is built unless all three columns are NULL; in that case the
              // TableUI has a null table.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfRound))) {
                _item = new Table();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _item.round = _cursor.getInt(_cursorIndexOfRound);
              }  else  {
                _item = null;
              }
              final TableUI _tmpItem = new TableUI();
              // A NULL id leaves names, descriptions and rows unset on the TableUI, because there
              // is no key to join children on.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
                if (_tmpNamesCollection == null) {
                  _tmpNamesCollection = new ArrayList<TableName>();
                  _collectionNames.put(_tmpKey, _tmpNamesCollection);
                }
                // The TableUI holds the same list instance that is stored in the map, so filling
                // the map's list later also fills this field. Duplicate ids share one list.
                _tmpItem.names = _tmpNamesCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey_1);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<TableDescription>();
                  _collectionDescriptions.put(_tmpKey_1, _tmpDescriptionsCollection);
                }
                _tmpItem.descriptions = _tmpDescriptionsCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableRowUI> _tmpRowsCollection = _collectionRows.get(_tmpKey_2);
                if (_tmpRowsCollection == null) {
                  _tmpRowsCollection = new ArrayList<TableRowUI>();
                  _collectionRows.put(_tmpKey_2, _tmpRowsCollection);
                }
                _tmpItem.rows = _tmpRowsCollection;
              }
              _tmpItem.table = _item;
              _result.add(_tmpItem);
            }
            // These fetches must come after the loop, once every table id has been collected as a
            // map key; otherwise lists for later tables would stay empty.
            fetchTableNames(_collectionNames);
            fetchTableDescriptions(_collectionDescriptions);
            fetchTableRows(_collectionRows);
            // Only reads happen here; success is marked so that endTransaction finishes normally
            // rather than as a rollback.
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
        // The pooled statement is kept for the LiveData's whole lifetime and given back only when
        // this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<TableUI>> getAllTables(final int seasonID) {
    // Same as getTabTable but with no round filter, so every table of the season is returned,
    // round 0 last.
    final String _sql = "SELECT * FROM tables WHERE `season_id` = ? ORDER BY round = 0, round ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonID);
    // The body repeats getTabTable's compute: same observed tables, same transaction, same filling
    // of children.
    return new ComputableLiveData<List<TableUI>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TableUI> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tables_names","tables_descriptions","command_names","commands","season_commands","tables_rows","tables") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Per-table child lists, filled by the fetch calls after the cursor loop.
            final ArrayMap<Long, ArrayList<TableName>> _collectionNames = new ArrayMap<Long, ArrayList<TableName>>();
            final ArrayMap<Long, ArrayList<TableDescription>> _collectionDescriptions = new ArrayMap<Long, ArrayList<TableDescription>>();
            final ArrayMap<Long, ArrayList<TableRowUI>> _collectionRows = new ArrayMap<Long, ArrayList<TableRowUI>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
            final int _cursorIndexOfRound = _cursor.getColumnIndexOrThrow("round");
            final List<TableUI> _result = new ArrayList<TableUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Table _item;
              // A Table is built unless all three columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfRound))) {
                _item = new Table();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _item.round = _cursor.getInt(_cursorIndexOfRound);
              }  else  {
                _item = null;
              }
              final TableUI _tmpItem = new TableUI();
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
                if (_tmpNamesCollection == null) {
                  _tmpNamesCollection = new ArrayList<TableName>();
                  _collectionNames.put(_tmpKey, _tmpNamesCollection);
                }
                _tmpItem.names = _tmpNamesCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey_1);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<TableDescription>();
                  _collectionDescriptions.put(_tmpKey_1, _tmpDescriptionsCollection);
                }
                _tmpItem.descriptions = _tmpDescriptionsCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableRowUI> _tmpRowsCollection = _collectionRows.get(_tmpKey_2);
                if (_tmpRowsCollection == null) {
                  _tmpRowsCollection = new ArrayList<TableRowUI>();
                  _collectionRows.put(_tmpKey_2, _tmpRowsCollection);
                }
                _tmpItem.rows = _tmpRowsCollection;
              }
              _tmpItem.table = _item;
              _result.add(_tmpItem);
            }
            // The three fetches run inside the transaction begun above and before the result is
            // returned, so observers receive fully filled TableUI objects.
            fetchTableNames(_collectionNames);
            fetchTableDescriptions(_collectionDescriptions);
            fetchTableRows(_collectionRows);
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
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Adds each matching `tables_names` row to the list stored under its table_id. The lists belong
   * to the caller's objects and are changed in place, and nothing is returned.
   */
  private void fetchTableNames(ArrayMap<Long, ArrayList<TableName>> _collection) {
    final Set<Long> _keySet = _collection.keySet();
    // Without keys the IN list would be empty, so no query is issued.
    if (_keySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement. If the limit is 999, then 2100 keys are split
    // into batches of 999, 999 and 102, and each batch is handled by a recursive call.
    if (_collection.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<TableName>> _tmpInnerCollection = new ArrayMap<Long, ArrayList<TableName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        // The same list instances are copied by reference into the batch map, so results added to
        // them reach the caller's objects.
        _tmpInnerCollection.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a batch is full it is queried, and a fresh map is started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchTableNames(_tmpInnerCollection);
          _tmpInnerCollection = new ArrayMap<Long, ArrayList<TableName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final batch when it is smaller than the limit; a key count that is an exact
      // multiple of the limit leaves none here.
      if (_tmpIndex > 0) {
        fetchTableNames(_tmpInnerCollection);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // table_id is selected so that each result row can be sent back to the list of its owning
    // table.
    _stringBuilder.append("SELECT `iso_code`,`name`,`table_id` FROM `tables_names` WHERE `table_id` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, one placeholder each, starting at index 1.
    for (Long _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // If the result has no table_id column, rows cannot be matched to owners, so every list is
      // left empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("table_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTableId = _cursor.getColumnIndexOrThrow("table_id");
      ArrayList<TableName> _tmpCollection;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The long key is boxed to Long for the lookup. A row whose table_id is not a requested
          // key gets null here and is skipped.
          _tmpCollection =  _collection.get(_tmpKey);
          if (_tmpCollection != null) {
            final TableName _item_1;
            _item_1 = new TableName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.table_id = _cursor.getInt(_cursorIndexOfTableId);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and in-place filling as fetchTableNames, but for `tables_descriptions`, and the
   * position column is also read.
   */
  private void fetchTableDescriptions(ArrayMap<Long, ArrayList<TableDescription>> _collection) {
    final Set<Long> _keySet = _collection.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (_collection.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<TableDescription>> _tmpInnerCollection = new ArrayMap<Long, ArrayList<TableDescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerCollection.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchTableDescriptions(_tmpInnerCollection);
          _tmpInnerCollection = new ArrayMap<Long, ArrayList<TableDescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchTableDescriptions(_tmpInnerCollection);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`table_id`,`position` FROM `tables_descriptions` WHERE `table_id` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("table_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTableId = _cursor.getColumnIndexOrThrow("table_id");
      // position is copied as stored; the rows are not sorted by it, so each list keeps the order
      // in which the cursor returned them.
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      ArrayList<TableDescription> _tmpCollection;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          _tmpCollection =  _collection.get(_tmpKey);
          if (_tmpCollection != null) {
            final TableDescription _item_1;
            _item_1 = new TableDescription();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.table_id = _cursor.getInt(_cursorIndexOfTableId);
            _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds each `command_names` row to the list stored under its command_id; it is called from
   * fetchSeasonCommands after that method has gathered command ids.
   */
  private void fetchCommandNames(ArrayMap<Long, ArrayList<CommandName>> _collection) {
    final Set<Long> _keySet = _collection.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (_collection.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<CommandName>> _tmpInnerCollection = new ArrayMap<Long, ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerCollection.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchCommandNames(_tmpInnerCollection);
          _tmpInnerCollection = new ArrayMap<Long, ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchCommandNames(_tmpInnerCollection);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`command_id` FROM `command_names` WHERE `command_id` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keySet) {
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
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      ArrayList<CommandName> _tmpCollection;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          _tmpCollection =  _collection.get(_tmpKey);
          if (_tmpCollection != null) {
            final CommandName _item_1;
            _item_1 = new CommandName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.command_id = _cursor.getInt(_cursorIndexOfCommandId);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with the `commands` rows whose id matches its key. Since id is looked up
   * directly, a list normally receives at most one Command.
   */
  private void fetchCommands(ArrayMap<Long, ArrayList<Command>> _collection) {
    final Set<Long> _keySet = _collection.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (_collection.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<Command>> _tmpInnerCollection = new ArrayMap<Long, ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerCollection.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchCommands(_tmpInnerCollection);
          _tmpInnerCollection = new ArrayMap<Long, ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchCommands(_tmpInnerCollection);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`international`,`logo` FROM `commands` WHERE `id` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keySet) {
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
      ArrayList<Command> _tmpCollection;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          _tmpCollection =  _collection.get(_tmpKey);
          if (_tmpCollection != null) {
            final Command _item_1;
            _item_1 = new Command();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInternational);
            // The boolean is stored as an integer: 0 reads as false and any other value reads as
            // true, and NULL also reads as false because getInt returns 0.
            _item_1.international = _tmp != 0;
            _item_1.logo = _cursor.getString(_cursorIndexOfLogo);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds a CommandSelect to the list under each key for every `season_commands` row whose
   * command_id equals that key. It then fills each CommandSelect's names and command lists in two
   * further batched lookups.
   */
  private void fetchSeasonCommands(ArrayMap<Long, ArrayList<CommandSelect>> _collection) {
    final Set<Long> _keySet = _collection.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (_collection.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<CommandSelect>> _tmpInnerCollection = new ArrayMap<Long, ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerCollection.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchSeasonCommands(_tmpInnerCollection);
          _tmpInnerCollection = new ArrayMap<Long, ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchSeasonCommands(_tmpInnerCollection);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `command_id`,`season_id`,`game_group` FROM `season_commands` WHERE `command_id` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keySet) {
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
      if (_itemKeyIndex == -1) {
        return;
      }
      // Second-level maps keyed by command_id; they are filled only after this cursor is read, so
      // each child query runs once per batch.
      final ArrayMap<Long, ArrayList<CommandName>> _collectionNames = new ArrayMap<Long, ArrayList<CommandName>>();
      final ArrayMap<Long, ArrayList<Command>> _collectionCommand = new ArrayMap<Long, ArrayList<Command>>();
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("game_group");
      ArrayList<CommandSelect> _tmpCollection;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          _tmpCollection =  _collection.get(_tmpKey);
          if (_tmpCollection != null) {
            final SeasonCommand _item_1;
            // A SeasonCommand is built unless all three columns are NULL; the group text is read
            // from the game_group column.
            if (! (_cursor.isNull(_cursorIndexOfCommandId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfGroup))) {
              _item_1 = new SeasonCommand();
              _item_1.command_id = _cursor.getInt(_cursorIndexOfCommandId);
              _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
              _item_1.group = _cursor.getString(_cursorIndexOfGroup);
            }  else  {
              _item_1 = null;
            }
            final CommandSelect _tmpItem = new CommandSelect();
            // A NULL command_id leaves names and command unset, since there is no key to look them
            // up by.
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCommandId);
              ArrayList<CommandName> _tmpNamesCollection = _collectionNames.get(_tmpKey_1);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<CommandName>();
                _collectionNames.put(_tmpKey_1, _tmpNamesCollection);
              }
              _tmpItem.names = _tmpNamesCollection;
            }
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCommandId);
              ArrayList<Command> _tmpCommandCollection = _collectionCommand.get(_tmpKey_2);
              if (_tmpCommandCollection == null) {
                _tmpCommandCollection = new ArrayList<Command>();
                _collectionCommand.put(_tmpKey_2, _tmpCommandCollection);
              }
              _tmpItem.command = _tmpCommandCollection;
            }
            _tmpItem.seasonCommand = _item_1;
            _tmpCollection.add(_tmpItem);
          }
        }
      }
      // These are called before the cursor closes in the finally block; they open their own
      // cursors and do not read this one.
      fetchCommandNames(_collectionNames);
      fetchCommands(_collectionCommand);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds a TableRowUI to the list of each requested table_id for every `tables_rows` row. It then
   * fills each row's commandSelectList, using the row's own id as the lookup key.
   */
  private void fetchTableRows(ArrayMap<Long, ArrayList<TableRowUI>> _collection) {
    final Set<Long> _keySet = _collection.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (_collection.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<TableRowUI>> _tmpInnerCollection = new ArrayMap<Long, ArrayList<TableRowUI>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerCollection.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchTableRows(_tmpInnerCollection);
          _tmpInnerCollection = new ArrayMap<Long, ArrayList<TableRowUI>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchTableRows(_tmpInnerCollection);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All twelve columns are listed explicitly and read by name below, so adding a column to the
    // entity means updating both this text and the reading code.
    _stringBuilder.append("SELECT `id`,`table_id`,`position`,`matches_played`,`wins`,`draws`,`losts`,`goals_for`,`goals_against`,`points`,`color`,`liveStatus` FROM `tables_rows` WHERE `table_id` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("table_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keys here are `tables_rows.id` values. fetchSeasonCommands matches them against
      // season_commands.command_id.
      final ArrayMap<Long, ArrayList<CommandSelect>> _collectionCommandSelectList = new ArrayMap<Long, ArrayList<CommandSelect>>();
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTableId = _cursor.getColumnIndexOrThrow("table_id");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfMatchesPlayed = _cursor.getColumnIndexOrThrow("matches_played");
      final int _cursorIndexOfWins = _cursor.getColumnIndexOrThrow("wins");
      final int _cursorIndexOfDraws = _cursor.getColumnIndexOrThrow("draws");
      final int _cursorIndexOfLosts = _cursor.getColumnIndexOrThrow("losts");
      final int _cursorIndexOfGoalsFor = _cursor.getColumnIndexOrThrow("goals_for");
      final int _cursorIndexOfGoalsAgainst = _cursor.getColumnIndexOrThrow("goals_against");
      final int _cursorIndexOfPoints = _cursor.getColumnIndexOrThrow("points");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfLiveStatus = _cursor.getColumnIndexOrThrow("liveStatus");
      ArrayList<TableRowUI> _tmpCollection;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          _tmpCollection =  _collection.get(_tmpKey);
          if (_tmpCollection != null) {
            final TableRow _item_1;
            // A TableRow is built unless all twelve columns are NULL; otherwise NULL integer
            // columns read as 0.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfMatchesPlayed) && _cursor.isNull(_cursorIndexOfWins) && _cursor.isNull(_cursorIndexOfDraws) && _cursor.isNull(_cursorIndexOfLosts) && _cursor.isNull(_cursorIndexOfGoalsFor) && _cursor.isNull(_cursorIndexOfGoalsAgainst) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfLiveStatus))) {
              _item_1 = new TableRow();
              _item_1.id = _cursor.getInt(_cursorIndexOfId);
              _item_1.table_id = _cursor.getInt(_cursorIndexOfTableId);
              _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
              _item_1.matches_played = _cursor.getInt(_cursorIndexOfMatchesPlayed);
              _item_1.wins = _cursor.getInt(_cursorIndexOfWins);
              _item_1.draws = _cursor.getInt(_cursorIndexOfDraws);
              _item_1.losts = _cursor.getInt(_cursorIndexOfLosts);
              _item_1.goals_for = _cursor.getInt(_cursorIndexOfGoalsFor);
              _item_1.goals_against = _cursor.getInt(_cursorIndexOfGoalsAgainst);
              _item_1.points = _cursor.getInt(_cursorIndexOfPoints);
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
              _item_1.liveStatus = _cursor.getInt(_cursorIndexOfLiveStatus);
            }  else  {
              _item_1 = null;
            }
            final TableRowUI _tmpItem = new TableRowUI();
            // Only a non-NULL row id gets a commandSelectList; rows sharing an id share one list.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CommandSelect> _tmpCommandSelectListCollection = _collectionCommandSelectList.get(_tmpKey_1);
              if (_tmpCommandSelectListCollection == null) {
                _tmpCommandSelectListCollection = new ArrayList<CommandSelect>();
                _collectionCommandSelectList.put(_tmpKey_1, _tmpCommandSelectListCollection);
              }
              _tmpItem.commandSelectList = _tmpCommandSelectListCollection;
            }
            _tmpItem.row = _item_1;
            _tmpCollection.add(_tmpItem);
          }
        }
      }
      // This runs last, after every row's id has been collected, so all season-command lookups for
      // this batch happen together.
      fetchSeasonCommands(_collectionCommandSelectList);
    } finally {
      _cursor.close();
    }
  }
}
