/*
 * Stores fixture rows in the fixtures table and reads them back, either as plain Fixture lists, as
 * Navigation lookups, or as LiveData of MatchRowUI and WeekUI views that are recomputed whenever a
 * table they read from changes. Writes go through three statement adapters and one shared
 * statement, all built once in the constructor, and each write call runs inside its own
 * transaction. Reactive reads bind their arguments once. On every recompute they run the main
 * query, group parent rows by a key in an ArrayMap, and then fill the attached child lists through
 * the private fetch helpers, all inside one transaction. The season-command helper nests two
 * further fetches, one for command names and one for command rows.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Navigation;
import com.zallario.fapi.vo.model.SeasonCommand;
import com.zallario.fapi.vo.model.converters.DateTypeConverter;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.WeekName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared with raw types, so calls made through them produce unchecked
 * warnings, and this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class FixtureDao_Impl extends FixtureDao {
    /**
     * The single database that every statement in this class runs against; its transactions, query
     * executor and invalidation tracker are all used by the methods below.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement used by insert and insertAll, so a Fixture
     * whose id already exists replaces the stored row instead of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFixture;

    /**
     * Deletes by primary key alone; delete and deleteAll use it, and only the id of the passed
     * Fixture is read.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFixture;

    /**
     * Rewrites every column of the row whose id matches the Fixture, for update and updateAll.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfFixture;

    /**
     * A single reusable statement for simpleUpdate. It is acquired and released around each call,
     * so concurrent callers do not share one bound instance at the same moment.
     */
    private final SharedSQLiteStatement __preparedStmtOfSimpleUpdate;

    /**
     * All four statement holders are created once here and reused for the life of the DAO. Each
     * adapter pairs an SQL string with a bind method that maps Fixture fields to numbered
     * placeholders.
     */
    public FixtureDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFixture = new EntityInsertionAdapter<Fixture>(__db) {
            @Override
            public String createQuery() {
                // The thirteen columns listed here must stay in the same order as the bind indexes
                // 1 to 13 below. Adding or moving a column means renumbering every bind call in
                // this adapter.
                return "INSERT OR REPLACE INTO `fixtures`(`id`,`season_id`,`local_command`,`visitor_command`,`local_score`,`visitor_score`,`week`,`status`,`statusCode`,`statusText`,`stadium`,`dynamic_link`,`start_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Fixture value) {
                // The int fields are bound through bindLong, which widens them without any loss of
                // value.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.season_id);
                stmt.bindLong(3, value.local_command);
                stmt.bindLong(4, value.visitor_command);
                stmt.bindLong(5, value.local_score);
                stmt.bindLong(6, value.visitor_score);
                stmt.bindLong(7, value.week);
                stmt.bindLong(8, value.status);
                stmt.bindLong(9, value.statusCode);
                // The text columns may hold null, so a null field is bound as SQL NULL rather than
                // passed to bindString.
                if (value.statusText == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.statusText);
                }
                if (value.stadium == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.stadium);
                }
                if (value.dynamic_link == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.dynamic_link);
                }
                // start_date is turned into a Long by the converter. A null result is stored as
                // NULL, so a fixture with no start date keeps an empty start_date column.
                final Long _tmp = DateTypeConverter.toLong(value.start_date);
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp);
                }
            }
        };
        this.__deletionAdapterOfFixture = new EntityDeletionOrUpdateAdapter<Fixture>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `fixtures` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Fixture value) {
                // Only the id is bound, so a Fixture with other fields out of date still deletes
                // the stored row that has the same id.
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfFixture = new EntityDeletionOrUpdateAdapter<Fixture>(__db) {
            @Override
            public String createQuery() {
                // There are fourteen placeholders: thirteen for SET in column order, and a
                // fourteenth for the WHERE id. With OR ABORT, a constraint failure throws and
                // stops the statement.
                return "UPDATE OR ABORT `fixtures` SET `id` = ?,`season_id` = ?,`local_command` = ?,`visitor_command` = ?,`local_score` = ?,`visitor_score` = ?,`week` = ?,`status` = ?,`statusCode` = ?,`statusText` = ?,`stadium` = ?,`dynamic_link` = ?,`start_date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Fixture value) {
                // The SET id value and the WHERE id value both come from value.id, so the primary
                // key of the matched row is never changed by this update.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.season_id);
                stmt.bindLong(3, value.local_command);
                stmt.bindLong(4, value.visitor_command);
                stmt.bindLong(5, value.local_score);
                stmt.bindLong(6, value.visitor_score);
                stmt.bindLong(7, value.week);
                stmt.bindLong(8, value.status);
                stmt.bindLong(9, value.statusCode);
                if (value.statusText == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.statusText);
                }
                if (value.stadium == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.stadium);
                }
                if (value.dynamic_link == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.dynamic_link);
                }
                // The same null-to-NULL conversion as in the insert adapter, so reads and writes
                // agree on how a missing start date is stored.
                final Long _tmp = DateTypeConverter.toLong(value.start_date);
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp);
                }
                // The target row is found by value.id. If no row has that id, the update changes
                // nothing and no error is raised.
                stmt.bindLong(14, value.id);
            }
        };
        this.__preparedStmtOfSimpleUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The stadium column is assigned its own value, so the row's data stays the same,
                // but the statement still counts as a write to the fixtures table for that id.
                final String _query = "UPDATE fixtures SET stadium=stadium WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(Fixture row) {
        // The insert runs inside a transaction. If the adapter throws, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls the work back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFixture.insert(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Fixture> row) {
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure on any row leaves none
            // of the rows stored. An empty list commits with no rows written.
            __insertionAdapterOfFixture.insert(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Fixture row) {
        __db.beginTransaction();
        try {
            // The number of rows affected is returned by handle but not used here, so deleting a
            // Fixture whose id is absent passes silently.
            __deletionAdapterOfFixture.handle(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<Fixture> row) {
        __db.beginTransaction();
        try {
            // Every row in the list is deleted inside the one transaction, so the list is removed
            // completely or not at all.
            __deletionAdapterOfFixture.handleMultiple(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(Fixture row) {
        __db.beginTransaction();
        try {
            // If OR ABORT fails on a constraint, the exception leaves through finally without
            // marking success, and the transaction is rolled back.
            __updateAdapterOfFixture.handle(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<Fixture> row) {
        __db.beginTransaction();
        try {
            // Each row is updated in turn within the same transaction. A failure on one row undoes
            // the updates already made to earlier rows.
            __updateAdapterOfFixture.handleMultiple(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void checkLists(List<Fixture> toInsert, List<Fixture> toUpdate,
            List<Fixture> toDelete) {
        // Whatever the parent checkLists does with the three lists runs inside one transaction, so
        // all of its writes commit together or roll back together.
        __db.beginTransaction();
        try {
            super.checkLists(toInsert, toUpdate, toDelete);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void simpleUpdate(int id) {
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction. It therefore goes back for reuse even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSimpleUpdate.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The id is the only placeholder; an id that matches no row executes without error and
            // changes nothing.
            _stmt.bindLong(_argIndex, id);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSimpleUpdate.release(_stmt);
        }
    }

    @Override
    public List<Fixture> getFixtures(int season_id) {
        // Runs at once on the caller's thread and returns a plain list. No ORDER BY is given, so
        // the order of the rows is whatever SQLite returns.
        final String _sql = "SELECT * FROM fixtures WHERE season_id = ?";
        // The query object is taken from a pool sized for one argument and is handed back in the
        // finally block together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, season_id);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow fails
            // early if the table is missing one of the expected columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
            final int _cursorIndexOfLocalCommand = _cursor.getColumnIndexOrThrow("local_command");
            final int _cursorIndexOfVisitorCommand = _cursor.getColumnIndexOrThrow("visitor_command");
            final int _cursorIndexOfLocalScore = _cursor.getColumnIndexOrThrow("local_score");
            final int _cursorIndexOfVisitorScore = _cursor.getColumnIndexOrThrow("visitor_score");
            final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("statusCode");
            final int _cursorIndexOfStatusText = _cursor.getColumnIndexOrThrow("statusText");
            final int _cursorIndexOfStadium = _cursor.getColumnIndexOrThrow("stadium");
            final int _cursorIndexOfDynamicLink = _cursor.getColumnIndexOrThrow("dynamic_link");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
            // The list is pre-sized to the cursor's row count. A season with no fixtures yields an
            // empty list, never null.
            final List<Fixture> _result = new ArrayList<Fixture>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Fixture _item;
                _item = new Fixture();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _item.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _item.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _item.week = _cursor.getInt(_cursorIndexOfWeek);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                // getString returns null for a NULL column, so statusText, stadium and
                // dynamic_link carry nulls through unchanged.
                _item.statusText = _cursor.getString(_cursorIndexOfStatusText);
                _item.stadium = _cursor.getString(_cursorIndexOfStadium);
                _item.dynamic_link = _cursor.getString(_cursorIndexOfDynamicLink);
                final Long _tmp;
                // The NULL test is needed because getLong cannot express a missing value. Without
                // it, an empty start_date would be read as a number instead of staying null.
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _item.start_date = DateTypeConverter.toDate(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement frees the database resources even
            // if building a Fixture threw partway through.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<MatchRowUI> getFixture(int id) {
        // The id is bound once here. The same bound statement is then rerun on every recompute of
        // the LiveData below, and it is released only in finalize.
        final String _sql = "SELECT * FROM fixtures WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Each compute runs on the database's query executor, so the LiveData never queries the
        // database on the thread that observes it.
        return new ComputableLiveData<MatchRowUI>(__db.getQueryExecutor()) {
            // Created lazily on the first compute and kept for later runs, so the tracker is
            // registered only once for each LiveData.
            private InvalidationTracker.Observer _observer;

            @Override
            protected MatchRowUI compute() {
                if (_observer == null) {
                    // Any write to fixtures, or to one of the three tables the command relations
                    // read, triggers invalidate. That reruns compute, so the emitted MatchRowUI
                    // follows changes in all four tables.
                    _observer = new InvalidationTracker.Observer("command_names", "commands","season_commands","fixtures") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Because the observer is registered as weak, the tracker does not by itself
                    // keep this LiveData alive.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The main query and all the nested relation fetches share one transaction, so
                // they read the same state of the database.
                __db.beginTransaction();
                try {
                    // If no fixture has the id, the cursor is empty, this stays null, and the
                    // LiveData emits null.
                    MatchRowUI _result = null;
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        // These maps collect command ids from the row. Each key points to the list
                        // that the row's local or visitor side will hold, and they are filled
                        // later in one batched fetch.
                        final ArrayMap<Long, ArrayList<CommandSelect>> _collectionlc_command = new ArrayMap<Long, ArrayList<CommandSelect>>();
                        final ArrayMap<Long, ArrayList<CommandSelect>> _collectionvc_command = new ArrayMap<Long, ArrayList<CommandSelect>>();
                        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
                        final int _cursorIndexOfLocalCommand = _cursor.getColumnIndexOrThrow("local_command");
                        final int _cursorIndexOfVisitorCommand = _cursor.getColumnIndexOrThrow("visitor_command");
                        final int _cursorIndexOfLocalScore = _cursor.getColumnIndexOrThrow("local_score");
                        final int _cursorIndexOfVisitorScore = _cursor.getColumnIndexOrThrow("visitor_score");
                        final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                        final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("statusCode");
                        final int _cursorIndexOfStatusText = _cursor.getColumnIndexOrThrow("statusText");
                        final int _cursorIndexOfStadium = _cursor.getColumnIndexOrThrow("stadium");
                        final int _cursorIndexOfDynamicLink = _cursor.getColumnIndexOrThrow("dynamic_link");
                        final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
                        // Only the first row is read. Any further rows returned for the same id
                        // would be ignored.
                        if(_cursor.moveToFirst()) {
                            final Fixture _tmpMatch;
                            // match is set to null only when every column is NULL. If any column
                            // has a value, a Fixture is built, with missing text columns left
                            // null.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStadium) && _cursor.isNull(_cursorIndexOfDynamicLink) && _cursor.isNull(_cursorIndexOfStartDate))) {
                                _tmpMatch = new Fixture();
                                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                                _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                                _tmpMatch.stadium = _cursor.getString(_cursorIndexOfStadium);
                                _tmpMatch.dynamic_link = _cursor.getString(_cursorIndexOfDynamicLink);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
                            }
                            else  {
                                _tmpMatch = null;
                            }
                            // The MatchRowUI is created even when match is null, so callers get a
                            // non-null wrapper whenever the cursor had a row.
                            _result = new MatchRowUI();
                            // A NULL local_command leaves lc_command unset. Otherwise the row gets
                            // the list stored under that command id, and it is created the first
                            // time that id is seen.
                            if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                                ArrayList<CommandSelect> _tmpLc_command = _collectionlc_command.get(_tmpKey);
                                if (_tmpLc_command == null) {
                                    _tmpLc_command = new ArrayList<CommandSelect>();
                                    _collectionlc_command.put(_tmpKey, _tmpLc_command);
                                }
                                _result.lc_command = _tmpLc_command;
                            }
                            // The visitor side works the same way, using its own map, so local and
                            // visitor lists are keyed and filled separately.
                            if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                                ArrayList<CommandSelect> _tmpVc_command = _collectionvc_command.get(_tmpKey_1);
                                if (_tmpVc_command == null) {
                                    _tmpVc_command = new ArrayList<CommandSelect>();
                                    _collectionvc_command.put(_tmpKey_1, _tmpVc_command);
                                }
                                _result.vc_command = _tmpVc_command;
                            }
                            // match is assigned last. Its value does not affect the relation
                            // lists, which depend only on the two command columns.
                            _result.match = _tmpMatch;
                        }
                        // These fetches run after the cursor pass because the maps must hold every
                        // key first. Each call then fills, in place, the lists already attached to
                        // the result.
                        __fetchRelationshipseasonCommandsAscomZallarioFapiVoModelUiCommandSelect(_collectionlc_command);
                        __fetchRelationshipseasonCommandsAscomZallarioFapiVoModelUiCommandSelect(_collectionvc_command);
                        __db.setTransactionSuccessful();
                        // The value is returned while still inside both try blocks, so the cursor
                        // is closed and the transaction ended before the LiveData receives it.
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The pooled statement is released only when this LiveData helper is
            // garbage-collected, since it stays bound for later recomputes until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<MatchRowUI>> getMatches(int season_id, List<Integer> weeks) {
        // The IN list is sized to the weeks argument. For weeks [3, 4] the SQL becomes "...
        // `season_id` = ? AND week IN (?,?) ORDER BY start_date", with three placeholders in all.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM fixtures WHERE ");
        _stringBuilder.append("`season_id` = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND week IN (");
        final int _inputSize = weeks.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY start_date");
        final String _sql = _stringBuilder.toString();
        // The argument count is one for season_id plus one for each week, and it must match the
        // placeholders appended above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, season_id);
        _argIndex = 2;
        // Weeks are bound from index 2 in list order. A null entry binds NULL, and week IN (NULL)
        // matches no row, so that entry adds no fixtures.
        for (Integer _item : weeks) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Like getFixture, but one MatchRowUI is produced for each returned row, and the rows are
        // ordered by start_date.
        return new ComputableLiveData<List<MatchRowUI>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<MatchRowUI> compute() {
                if (_observer == null) {
                    // The same four tables are observed as in getFixture, because each MatchRowUI
                    // holds the same command relations.
                    _observer = new InvalidationTracker.Observer("command_names", "commands","season_commands","fixtures") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                __db.beginTransaction();
                try {
                    List<MatchRowUI> _result = null;
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        final ArrayMap<Long, ArrayList<CommandSelect>> _collectionlc_command = new ArrayMap<Long, ArrayList<CommandSelect>>();
                        final ArrayMap<Long, ArrayList<CommandSelect>> _collectionvc_command = new ArrayMap<Long, ArrayList<CommandSelect>>();
                        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
                        final int _cursorIndexOfLocalCommand = _cursor.getColumnIndexOrThrow("local_command");
                        final int _cursorIndexOfVisitorCommand = _cursor.getColumnIndexOrThrow("visitor_command");
                        final int _cursorIndexOfLocalScore = _cursor.getColumnIndexOrThrow("local_score");
                        final int _cursorIndexOfVisitorScore = _cursor.getColumnIndexOrThrow("visitor_score");
                        final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                        final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("statusCode");
                        final int _cursorIndexOfStatusText = _cursor.getColumnIndexOrThrow("statusText");
                        final int _cursorIndexOfStadium = _cursor.getColumnIndexOrThrow("stadium");
                        final int _cursorIndexOfDynamicLink = _cursor.getColumnIndexOrThrow("dynamic_link");
                        final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
                        // The list is pre-sized to the row count. No matching fixtures gives an
                        // empty list rather than null.
                        _result = new ArrayList<MatchRowUI>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final MatchRowUI _item_1;
                            final Fixture _tmpMatch;
                            // This is the same all-columns-NULL rule used in getFixture. Each row
                            // gets its own Fixture unless every column is empty.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStadium) && _cursor.isNull(_cursorIndexOfDynamicLink) && _cursor.isNull(_cursorIndexOfStartDate))) {
                                _tmpMatch = new Fixture();
                                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                                _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                                _tmpMatch.stadium = _cursor.getString(_cursorIndexOfStadium);
                                _tmpMatch.dynamic_link = _cursor.getString(_cursorIndexOfDynamicLink);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
                            }
                            else  {
                                _tmpMatch = null;
                            }
                            _item_1 = new MatchRowUI();
                            // Rows that share a local_command share one list instance. If fixtures
                            // 10 and 11 both have local_command 7, both items point to the same
                            // list under key 7, and it is filled once.
                            if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                                ArrayList<CommandSelect> _tmpLc_command = _collectionlc_command.get(_tmpKey);
                                if (_tmpLc_command == null) {
                                    _tmpLc_command = new ArrayList<CommandSelect>();
                                    _collectionlc_command.put(_tmpKey, _tmpLc_command);
                                }
                                _item_1.lc_command = _tmpLc_command;
                            }
                            if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                                ArrayList<CommandSelect> _tmpVc_command = _collectionvc_command.get(_tmpKey_1);
                                if (_tmpVc_command == null) {
                                    _tmpVc_command = new ArrayList<CommandSelect>();
                                    _collectionvc_command.put(_tmpKey_1, _tmpVc_command);
                                }
                                _item_1.vc_command = _tmpVc_command;
                            }
                            _item_1.match = _tmpMatch;
                            _result.add(_item_1);
                        }
                        // One fetch per map covers the whole result, whatever the number of rows.
                        // Each distinct command id is queried once.
                        __fetchRelationshipseasonCommandsAscomZallarioFapiVoModelUiCommandSelect(_collectionlc_command);
                        __fetchRelationshipseasonCommandsAscomZallarioFapiVoModelUiCommandSelect(_collectionvc_command);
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

    @Override
    public LiveData<List<MatchRowUI>> getAllMatches(int season_id) {
        // Same as getMatches but without the week filter. Every fixture of the season is returned,
        // ordered by start_date, with a single placeholder.
        final String _sql = "SELECT * FROM fixtures WHERE `season_id` = ? ORDER BY start_date";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, season_id);
        return new ComputableLiveData<List<MatchRowUI>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<MatchRowUI> compute() {
                if (_observer == null) {
                    // The tables observed are the same as in getMatches, so team data changes and
                    // fixture writes both trigger a recompute.
                    _observer = new InvalidationTracker.Observer("command_names", "commands","season_commands","fixtures") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                __db.beginTransaction();
                try {
                    List<MatchRowUI> _result = null;
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        final ArrayMap<Long, ArrayList<CommandSelect>> _collectionlc_command = new ArrayMap<Long, ArrayList<CommandSelect>>();
                        final ArrayMap<Long, ArrayList<CommandSelect>> _collectionvc_command = new ArrayMap<Long, ArrayList<CommandSelect>>();
                        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
                        final int _cursorIndexOfLocalCommand = _cursor.getColumnIndexOrThrow("local_command");
                        final int _cursorIndexOfVisitorCommand = _cursor.getColumnIndexOrThrow("visitor_command");
                        final int _cursorIndexOfLocalScore = _cursor.getColumnIndexOrThrow("local_score");
                        final int _cursorIndexOfVisitorScore = _cursor.getColumnIndexOrThrow("visitor_score");
                        final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                        final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("statusCode");
                        final int _cursorIndexOfStatusText = _cursor.getColumnIndexOrThrow("statusText");
                        final int _cursorIndexOfStadium = _cursor.getColumnIndexOrThrow("stadium");
                        final int _cursorIndexOfDynamicLink = _cursor.getColumnIndexOrThrow("dynamic_link");
                        final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
                        // The list is pre-sized to the cursor count, and a season with no fixtures
                        // gives an empty list.
                        _result = new ArrayList<MatchRowUI>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final MatchRowUI _item;
                            final Fixture _tmpMatch;
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStadium) && _cursor.isNull(_cursorIndexOfDynamicLink) && _cursor.isNull(_cursorIndexOfStartDate))) {
                                _tmpMatch = new Fixture();
                                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                                _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                                _tmpMatch.stadium = _cursor.getString(_cursorIndexOfStadium);
                                _tmpMatch.dynamic_link = _cursor.getString(_cursorIndexOfDynamicLink);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
                            }
                            else  {
                                _tmpMatch = null;
                            }
                            _item = new MatchRowUI();
                            // A NULL local_command leaves lc_command unset on this item. Otherwise
                            // the item shares the list kept for that command id.
                            if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                                ArrayList<CommandSelect> _tmpLc_command = _collectionlc_command.get(_tmpKey);
                                if (_tmpLc_command == null) {
                                    _tmpLc_command = new ArrayList<CommandSelect>();
                                    _collectionlc_command.put(_tmpKey, _tmpLc_command);
                                }
                                _item.lc_command = _tmpLc_command;
                            }
                            if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                                ArrayList<CommandSelect> _tmpVc_command = _collectionvc_command.get(_tmpKey_1);
                                if (_tmpVc_command == null) {
                                    _tmpVc_command = new ArrayList<CommandSelect>();
                                    _collectionvc_command.put(_tmpKey_1, _tmpVc_command);
                                }
                                _item.vc_command = _tmpVc_command;
                            }
                            _item.match = _tmpMatch;
                            _result.add(_item);
                        }
                        // Both command maps are filled only after the whole cursor has been
                        // walked, so every item's lists are complete before the result is
                        // returned.
                        __fetchRelationshipseasonCommandsAscomZallarioFapiVoModelUiCommandSelect(_collectionlc_command);
                        __fetchRelationshipseasonCommandsAscomZallarioFapiVoModelUiCommandSelect(_collectionvc_command);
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

    @Override
    public LiveData<List<WeekUI>> getWeeks(int season_id, List<Integer> weeks, long startDate) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The subquery CW picks a single current_week. Among the season's fixtures in the given
        // weeks, it takes the week whose start_date is nearest to the startDate argument, and ties
        // go to the higher week.
        _stringBuilder.append("SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE ");
        _stringBuilder.append("M.`season_id` = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND week IN (");
        // The weeks list appears twice in the SQL, once in the subquery and once in the outer
        // WHERE. Both placeholder runs take their length from the same list.
        final int _inputSize = weeks.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY abs(");
        _stringBuilder.append("?");
        // Example: with startDate 1000, week 1 starting at 900 and week 2 at 1100, both
        // differences are 100, so week DESC picks week 2. startDate must be in the same units as
        // the stored start_date.
        _stringBuilder.append(" - start_date), week DESC LIMIT 1) as CW  WHERE ");
        _stringBuilder.append("season_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND week IN (");
        final int _inputSize_1 = weeks.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // The outer query cross-joins with CW and groups by week, giving one row per week, each
        // carrying the same current_week. If the subquery finds no fixture, no rows come back at
        // all.
        _stringBuilder.append(") GROUP BY ");
        _stringBuilder.append("week");
        final String _sql = _stringBuilder.toString();
        // The total is 2n + 3 for n weeks. With weeks [5, 6], that is season_id at 1, weeks at
        // 2–3, startDate at 4, season_id at 5 and weeks at 6–7, for 7 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize + 1 + 1 + _inputSize_1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, season_id);
        _argIndex = 2;
        for (Integer _item : weeks) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The indexes are recomputed from _inputSize rather than carried over from the loop. This
        // keeps startDate on the placeholder that follows the first week run.
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, startDate);
        _argIndex = 2 + _inputSize + 1;
        _statement.bindLong(_argIndex, season_id);
        _argIndex = 2 + _inputSize + 1 + 1;
        for (Integer _item_1 : weeks) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        return new ComputableLiveData<List<WeekUI>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<WeekUI> compute() {
                if (_observer == null) {
                    // Only week_names and fixtures are observed, which are the tables this query
                    // and its week-name fetch read.
                    _observer = new InvalidationTracker.Observer("week_names", "fixtures") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                __db.beginTransaction();
                try {
                    List<WeekUI> _result = null;
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        // Rows are grouped by week number, and every WeekUI for one week shares
                        // the names list stored under that number.
                        final ArrayMap<Long, ArrayList<WeekName>> _collectionseason_week_names = new ArrayMap<Long, ArrayList<WeekName>>();
                        final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                        final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
                        final int _cursorIndexOfCurrentWeek = _cursor.getColumnIndexOrThrow("current_week");
                        _result = new ArrayList<WeekUI>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final WeekUI _item_2;
                            _item_2 = new WeekUI();
                            // current_week comes from the cross-joined subquery, so it holds the
                            // same value on every row of one result.
                            _item_2.week = _cursor.getInt(_cursorIndexOfWeek);
                            _item_2.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                            _item_2.current_week = _cursor.getInt(_cursorIndexOfCurrentWeek);
                            // A row with a NULL week leaves season_week_names unset; otherwise it
                            // receives the shared list for that week.
                            if (!_cursor.isNull(_cursorIndexOfWeek)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfWeek);
                                ArrayList<WeekName> _tmpSeason_week_names = _collectionseason_week_names.get(_tmpKey);
                                if (_tmpSeason_week_names == null) {
                                    _tmpSeason_week_names = new ArrayList<WeekName>();
                                    _collectionseason_week_names.put(_tmpKey, _tmpSeason_week_names);
                                }
                                _item_2.season_week_names = _tmpSeason_week_names;
                            }
                            _result.add(_item_2);
                        }
                        // The names are matched on week number alone. A week_names row is added
                        // for any season that uses that week number, because its season_id is not
                        // compared.
                        __fetchRelationshipweekNamesAscomZallarioFapiVoModelNamesWeekName(_collectionseason_week_names);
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

    @Override
    public LiveData<List<WeekUI>> getAllWeeks(int season_id, long startDate) {
        // This is the getWeeks query without either week filter, so there are three placeholders
        // in order: season_id, startDate, season_id. Every week of the season is returned, with
        // the same current_week on each row.
        final String _sql = "SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = ? ORDER BY abs(? - start_date), week DESC LIMIT 1) as CW  WHERE season_id = ? GROUP BY week";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, season_id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startDate);
        _argIndex = 3;
        // The third placeholder repeats season_id for the outer WHERE. It must match the first
        // one, or the weeks and current_week would come from different seasons.
        _statement.bindLong(_argIndex, season_id);
        return new ComputableLiveData<List<WeekUI>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<WeekUI> compute() {
                if (_observer == null) {
                    // The observed tables are the same as in getWeeks, because both methods read
                    // fixtures and week_names.
                    _observer = new InvalidationTracker.Observer("week_names", "fixtures") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                __db.beginTransaction();
                try {
                    List<WeekUI> _result = null;
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        final ArrayMap<Long, ArrayList<WeekName>> _collectionseason_week_names = new ArrayMap<Long, ArrayList<WeekName>>();
                        final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                        final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
                        final int _cursorIndexOfCurrentWeek = _cursor.getColumnIndexOrThrow("current_week");
                        _result = new ArrayList<WeekUI>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final WeekUI _item;
                            _item = new WeekUI();
                            _item.week = _cursor.getInt(_cursorIndexOfWeek);
                            _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                            _item.current_week = _cursor.getInt(_cursorIndexOfCurrentWeek);
                            if (!_cursor.isNull(_cursorIndexOfWeek)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfWeek);
                                ArrayList<WeekName> _tmpSeason_week_names = _collectionseason_week_names.get(_tmpKey);
                                if (_tmpSeason_week_names == null) {
                                    _tmpSeason_week_names = new ArrayList<WeekName>();
                                    _collectionseason_week_names.put(_tmpKey, _tmpSeason_week_names);
                                }
                                _item.season_week_names = _tmpSeason_week_names;
                            }
                            _result.add(_item);
                        }
                        // All week names are fetched in one batch after the loop, filling the
                        // lists that each WeekUI already holds.
                        __fetchRelationshipweekNamesAscomZallarioFapiVoModelNamesWeekName(_collectionseason_week_names);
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

    @Override
    public Navigation getNavigation(int match_id) {
        // Finds the tabs_weeks entry for the fixture by joining on both week and season_id. LIMIT
        // 1 keeps a single row, and the call runs at once on the caller's thread.
        final String _sql = "SELECT `fixtures`.`id` as `match`, `fixtures`.`week`, `tabs_weeks`.`tab` FROM `tabs_weeks`, `fixtures` WHERE `fixtures`.`id`= ? AND `fixtures`.`week` = `tabs_weeks`.`week` AND `fixtures`.`season_id` = `tabs_weeks`.`season_id` LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, match_id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMatch = _cursor.getColumnIndexOrThrow("match");
            final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
            final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
            final Navigation _result;
            // An id with no fixture, or with no tabs_weeks row for its week and season, leaves the
            // cursor empty, and the method returns null.
            if(_cursor.moveToFirst()) {
                final int _tmpMatch;
                _tmpMatch = _cursor.getInt(_cursorIndexOfMatch);
                final int _tmpWeek;
                _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
                final int _tmpTab;
                _tmpTab = _cursor.getInt(_cursorIndexOfTab);
                // The constructor takes week, tab and match in that order, which differs from the
                // column order in the SELECT, so the arguments are reordered here.
                _result = new Navigation(_tmpWeek, _tmpTab, _tmpMatch);
            }
            else  {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Navigation getNavigation2(int match_id) {
        // Here the tab is found through the league instead: fixture to season by season_id, season
        // to tabs by league_id. With no ORDER BY, a league with several tabs gives whichever row
        // SQLite returns first.
        final String _sql = "SELECT F.`id` as `match`, F.`week`, T.`id` as `tab` FROM `tabs` as T, `fixtures` as F, `seasons` as S WHERE `F`.`id`= ? AND `F`.`season_id` = `S`.`id` AND `S`.`league_id` = `T`.`league_id` LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, match_id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMatch = _cursor.getColumnIndexOrThrow("match");
            final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
            final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
            final Navigation _result;
            if(_cursor.moveToFirst()) {
                final int _tmpMatch;
                _tmpMatch = _cursor.getInt(_cursorIndexOfMatch);
                final int _tmpWeek;
                _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
                final int _tmpTab;
                _tmpTab = _cursor.getInt(_cursorIndexOfTab);
                // The arguments are passed in the same order as in getNavigation, so both lookups
                // produce a Navigation laid out the same way.
                _result = new Navigation(_tmpWeek, _tmpTab, _tmpMatch);
            }
            else  {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fills lists of CommandName keyed by command_id. Each list in the map is already attached to
     * a CommandSelect, so adding to it completes that object in place.
     */
    private void __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(final ArrayMap<Long, ArrayList<CommandName>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        // With an empty map there is nothing to fetch and no query is run, which also avoids
        // building an IN list with no placeholders.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound parameters, so large key sets are fetched in chunks.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Keys are copied in batches, each holding at most MAX_BIND_PARAMETER_CNT keys. The
            // inner maps hold the same list objects as the original, so rows found in a recursive
            // call land in the caller's lists.
            ArrayMap<Long, ArrayList<CommandName>> _tmpInnerMap = new ArrayMap<Long, ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while(_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a batch is full, it is fetched through a recursive call, which takes the
                // unchunked path because the batch does not exceed the limit. A new map is then
                // started for the next batch.
                if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // The remainder is fetched here. For 2100 keys and a limit of 999, the batches are
            // 999, 999 and 102, and this last call handles the 102.
            if(_tmpIndex > 0) {
                __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
            }
            // Returning here keeps the unchunked query below from also running with every key at
            // once.
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL selects the key column command_id, so each result row can be matched back to the
        // map entry that asked for it.
        _stringBuilder.append("SELECT `iso_code`,`name`,`command_id` FROM `command_names` WHERE `command_id` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set order starting at index 1. The count of bound keys equals the
        // number of placeholders appended above.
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
            // This is a guard: if the key column is not in the result, the method returns without
            // touching the lists.
            final int _itemKeyIndex = _cursor.getColumnIndex("command_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Rows whose key is not in the map are skipped. A command with several names
                    // gets one CommandName per row in its list.
                    ArrayList<CommandName> _tmpRelation = _map.get(_tmpKey);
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
     * Fills lists of Command keyed by command id, using the same batching and matching steps as
     * the command-name helper.
     */
    private void __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(
            final ArrayMap<Long, ArrayList<Command>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound parameters, so large key sets are fetched in chunks.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<Long, ArrayList<Command>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while(_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Here the key column is id, so each commands row is matched to the map entry for its own
        // primary key.
        _stringBuilder.append("SELECT `id`,`international`,`logo` FROM `commands` WHERE `id` IN (");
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
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    ArrayList<Command> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Command _item_1;
                        _item_1 = new Command();
                        _item_1.id = _cursor.getInt(_cursorIndexOfId);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfInternational);
                        // The international column is stored as an integer, and any non-zero value
                        // is read as true.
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
     * Builds the CommandSelect objects for each command id. For every season_commands row with
     * that command_id, whatever its season_id, it adds one item, then fills the names and command
     * lists of those items.
     */
    private void __fetchRelationshipseasonCommandsAscomZallarioFapiVoModelUiCommandSelect(
            final ArrayMap<Long, ArrayList<CommandSelect>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound parameters, so large key sets are fetched in chunks.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<Long, ArrayList<CommandSelect>> _tmpInnerMap = new ArrayMap<Long, ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while(_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipseasonCommandsAscomZallarioFapiVoModelUiCommandSelect(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                __fetchRelationshipseasonCommandsAscomZallarioFapiVoModelUiCommandSelect(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL filters on command_id only, so a team listed in several seasons contributes one
        // CommandSelect for each season.
        _stringBuilder.append("SELECT `command_id`,`season_id`,`game_group` FROM `season_commands` WHERE `command_id` IN (");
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
            _argIndex ++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            final int _itemKeyIndex = _cursor.getColumnIndex("command_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These maps gather command ids from the season_commands rows so that names and
            // command rows can each be fetched once, after the loop.
            final ArrayMap<Long, ArrayList<CommandName>> _collectionnames = new ArrayMap<Long, ArrayList<CommandName>>();
            final ArrayMap<Long, ArrayList<Command>> _collectioncommand = new ArrayMap<Long, ArrayList<Command>>();
            final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
            final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
            final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("game_group");

            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    ArrayList<CommandSelect> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final CommandSelect _item_1;
                        final SeasonCommand _tmpSeasonCommand;
                        // seasonCommand is null only when all three columns are NULL; otherwise it
                        // is built from whichever values are present.
                        if (! (_cursor.isNull(_cursorIndexOfCommandId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfGroup))) {
                            _tmpSeasonCommand = new SeasonCommand();
                            _tmpSeasonCommand.command_id = _cursor.getInt(_cursorIndexOfCommandId);
                            _tmpSeasonCommand.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                            _tmpSeasonCommand.group = _cursor.getString(_cursorIndexOfGroup);
                        }
                        else  {
                            _tmpSeasonCommand = null;
                        }
                        _item_1 = new CommandSelect();
                        // Items with the same command_id share one names list and one command
                        // list, taken from the two maps under that id.
                        if (!_cursor.isNull(_cursorIndexOfCommandId)) {
                            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCommandId);
                            ArrayList<CommandName> _tmpNamesCollection = _collectionnames.get(_tmpKey_1);
                            if (_tmpNamesCollection == null) {
                                _tmpNamesCollection = new ArrayList<CommandName>();
                                _collectionnames.put(_tmpKey_1, _tmpNamesCollection);
                            }
                            _item_1.names = _tmpNamesCollection;
                        }
                        if (!_cursor.isNull(_cursorIndexOfCommandId)) {
                            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCommandId);
                            ArrayList<Command> _tmpCommandCollection = _collectioncommand.get(_tmpKey_2);
                            if (_tmpCommandCollection == null) {
                                _tmpCommandCollection = new ArrayList<Command>();
                                _collectioncommand.put(_tmpKey_2, _tmpCommandCollection);
                            }
                            _item_1.command = _tmpCommandCollection;
                        }
                        _item_1.seasonCommand = _tmpSeasonCommand;
                        _tmpRelation.add(_item_1);
                    }
                }
            }
            // Both nested fetches run before the cursor closes in finally. They fill the lists
            // already held by every CommandSelect that was added above.
            __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_collectionnames);
            __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(_collectioncommand);
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills lists of WeekName keyed by week number, with the same batching and matching steps as
     * the other helpers.
     */
    private void __fetchRelationshipweekNamesAscomZallarioFapiVoModelNamesWeekName(
            final ArrayMap<Long, ArrayList<WeekName>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound parameters, so large key sets are fetched in chunks.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<Long, ArrayList<WeekName>> _tmpInnerMap = new ArrayMap<Long, ArrayList<WeekName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while(_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipweekNamesAscomZallarioFapiVoModelNamesWeekName(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<WeekName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                __fetchRelationshipweekNamesAscomZallarioFapiVoModelNamesWeekName(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only the week column is compared, so names from any season that share a week number are
        // gathered under the same key.
        _stringBuilder.append("SELECT `iso_code`,`name`,`season_id`,`week` FROM `week_names` WHERE `week` IN (");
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
            _argIndex ++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            final int _itemKeyIndex = _cursor.getColumnIndex("week");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
            final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    ArrayList<WeekName> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final WeekName _item_1;
                        _item_1 = new WeekName();
                        _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
                        _item_1.name = _cursor.getString(_cursorIndexOfName);
                        // season_id is copied into each WeekName, so callers can still tell which
                        // season a name belongs to after the week-only match.
                        _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                        _item_1.week = _cursor.getInt(_cursorIndexOfWeek);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
