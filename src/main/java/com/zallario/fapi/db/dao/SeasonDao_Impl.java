/*
 * Stores Season rows in the seasons table for the abstract SeasonDao, using three
 * constructor-built statement adapters and one transaction per write method. getData reads the
 * table once. getSeasonsByLeagueId returns a LiveData that reruns its filtered query on the
 * database's query executor each time the seasons table changes. That observable query reuses one
 * bound statement across all its recomputations, so the statement lives as long as the LiveData's
 * backing object rather than a single call.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Season;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SeasonDao_Impl extends SeasonDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public SeasonDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Season>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a season whose key already exists instead of failing, so repeated
        // inserts of the same id act as updates.
        return "INSERT OR REPLACE INTO `seasons`(`id`,`league_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        // A season without a name is written as SQL NULL.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Season>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `seasons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Season>(db) {
      @Override
      public String createQuery() {
        // The id is bound as both the new value and the WHERE key, so only league_id and name
        // change; a missing id updates nothing, silently.
        return "UPDATE OR ABORT `seasons` SET `id` = ?,`league_id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(Season season) {
    db.beginTransaction();
    try {
      insertionAdapter.insert(season);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Season> leages) {
    db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing item also rolls back those inserted
      // before it.
      insertionAdapter.insert(leages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Season season) {
    db.beginTransaction();
    try {
      deletionAdapter.handle(season);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Season> leages) {
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(leages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(Season season) {
    db.beginTransaction();
    try {
      updateAdapter.handle(season);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Season> leages) {
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(leages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void checkLists(List<Season> newLists, List<Season> forDelete, List<Season> forUpdate) {
    db.beginTransaction();
    try {
      // Runs the inherited checkLists inside one transaction, so every write it makes through this
      // DAO commits or rolls back as a unit.
      super.checkLists(newLists, forDelete, forUpdate);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Season> getData() {
    final String _sql = "SELECT * FROM seasons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeagueId = _cursor.getColumnIndexOrThrow("league_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Season _item;
        _item = new Season();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Season>> getSeasonsByLeagueId(int leagueId) {
    // SQLite sorts NULL lowest, so with DESC a season with a null name comes last; names B, A and
    // null are returned in that order.
    final String _sql = "SELECT * FROM seasons WHERE `league_id` = ? ORDER BY `name` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The league id is bound once here; every later recompute reuses this bound statement.
    _statement.bindLong(_argIndex, leagueId);
    // ComputableLiveData calls compute on the query executor, off the main thread, when the
    // LiveData becomes active and again after each invalidate.
    return new ComputableLiveData<List<Season>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Season> compute() {
        // The observer is created on the first compute only. The tracker holds it weakly, and the
        // _observer field is the strong reference that keeps it alive as long as this object
        // lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("seasons") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to seasons marks the data stale and schedules a fresh compute, whose
              // result the LiveData then posts.
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLeagueId = _cursor.getColumnIndexOrThrow("league_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Season _item;
            _item = new Season();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released when the backing object is garbage-collected, since no
        // single compute can know it is the last.
        _statement.release();
      }
    }.getLiveData();
  }
}
