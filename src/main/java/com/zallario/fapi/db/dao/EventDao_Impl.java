/*
 * Maps Event objects to rows of the events table and back, working through the database handle
 * passed in at construction. Three adapters hold the SQL and parameter binding for insert, delete
 * and update. Each write method runs its adapter inside its own transaction, so a thrown error
 * skips setTransactionSuccessful and endTransaction rolls the change back. Two read paths turn
 * cursor rows into Event lists: a one-shot query by season and week, and a LiveData query by match
 * that runs again whenever the events table changes.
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

import com.zallario.fapi.vo.model.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl extends EventDao {
  // Database handle shared by all adapters and queries; every method opens its transactions and
  // cursors through it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an Event whose id already exists replaces the
  // stored row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfEvent;

  // Deletes by id only; the other fields of the passed Event are not bound.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEvent;

  // Rewrites all ten columns of the row matched by id; UPDATE OR ABORT makes a constraint
  // violation throw and abort the statement.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEvent;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder indexes used in bind below, from 1
        // for id through 10 for additional_minute, so adding or moving a column means renumbering
        // both.
        return "INSERT OR REPLACE INTO `events`(`id`,`match_id`,`team`,`event_type`,`local_score`,`visitor_score`,`name`,`minute`,`priority`,`additional_minute`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.match_id);
        stmt.bindLong(3, value.team);
        // type and name are the only values checked for null here; a null is stored as SQL NULL
        // rather than passed to bindString.
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        stmt.bindLong(8, value.minute);
        stmt.bindLong(9, value.priority);
        stmt.bindLong(10, value.additional_minute);
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The eleventh placeholder is the WHERE key, so the row is found by the object's id and id
        // is also rewritten with that same value.
        return "UPDATE OR ABORT `events` SET `id` = ?,`match_id` = ?,`team` = ?,`event_type` = ?,`local_score` = ?,`visitor_score` = ?,`name` = ?,`minute` = ?,`priority` = ?,`additional_minute` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.match_id);
        stmt.bindLong(3, value.team);
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        stmt.bindLong(8, value.minute);
        stmt.bindLong(9, value.priority);
        stmt.bindLong(10, value.additional_minute);
        // Binds the WHERE id; placeholders 1 to 10 follow the insert adapter's order exactly.
        stmt.bindLong(11, value.id);
      }
    };
  }

  @Override
  public void insert(Event obj) {
    // Each write follows this pattern: the adapter runs between begin and end, and only reaching
    // setTransactionSuccessful commits. An exception leaves it unset, so endTransaction rolls
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Event> obj) {
    __db.beginTransaction();
    try {
      // The list overload runs one statement per element inside a single transaction, so one
      // failing element rolls back the whole list.
      __insertionAdapterOfEvent.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Event obj) {
    __db.beginTransaction();
    try {
      // Deleting an Event whose id has no row changes nothing and raises no error.
      __deletionAdapterOfEvent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Event> obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Event obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Event> obj) {
    __db.beginTransaction();
    try {
      // Each element's update matches by its own id; if any raises a constraint error, the earlier
      // updates in the list are rolled back too.
      __updateAdapterOfEvent.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(List<Event> insertList, List<Event> updateList, List<Event> deleteList) {
    // Wraps the superclass's checkLists in a transaction; any transaction opened inside it nests
    // in this one, so nothing commits unless the whole call returns normally.
    __db.beginTransaction();
    try {
      super.checkLists(insertList,updateList,deleteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Event> getEvents(int season_id, int week) {
    // The subquery picks the ids of fixtures in the given season and week, so the result holds the
    // events of every match of that round, in no fixed order since there is no ORDER BY.
    final String _sql = "SELECT * FROM events WHERE match_id IN (SELECT id FROM fixtures WHERE season_id = ? AND week = ?)";
    // The 2 is the number of bound arguments; the query object comes from a shared pool and must
    // be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, week);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name once, before the loop; getColumnIndexOrThrow throws if the
      // result lacks a column, for example after a schema change.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("match_id");
      final int _cursorIndexOfTeam = _cursor.getColumnIndexOrThrow("team");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfLocalScore = _cursor.getColumnIndexOrThrow("local_score");
      final int _cursorIndexOfVisitorScore = _cursor.getColumnIndexOrThrow("visitor_score");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfAdditionalMinute = _cursor.getColumnIndexOrThrow("additional_minute");
      // Presizes the list to the row count; an empty result gives an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.team = _cursor.getInt(_cursorIndexOfTeam);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
        _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both a normal return and an exception, so neither the cursor nor the pooled query
      // is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Event>> getEventsByMatch(int matchId) {
    // Events at minutes 45, 45+2 and 46 come out in that order because additional_minute breaks
    // ties within a minute. When minute and added time are equal, priority decides, then
    // event_type in reverse alphabetical order.
    final String _sql = "SELECT * FROM events WHERE match_id = ? ORDER BY minute ASC, additional_minute ASC, priority ASC, event_type DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here and reused by every recompute, since the match id never changes for this
    // LiveData.
    _statement.bindLong(_argIndex, matchId);
    // compute runs on the database's query executor rather than the caller's thread; getLiveData
    // hands back the observable result.
    return new ComputableLiveData<List<Event>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Event> compute() {
        // The observer is created on the first compute only, so later recomputes do not register
        // duplicates.
        if (_observer == null) {
          // Watches only the events table; any write there calls invalidate, which makes compute
          // run again and publish a fresh list.
          _observer = new InvalidationTracker.Observer("events") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep this LiveData alive; the strong
          // reference is the _observer field.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("match_id");
          final int _cursorIndexOfTeam = _cursor.getColumnIndexOrThrow("team");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("event_type");
          final int _cursorIndexOfLocalScore = _cursor.getColumnIndexOrThrow("local_score");
          final int _cursorIndexOfVisitorScore = _cursor.getColumnIndexOrThrow("visitor_score");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfAdditionalMinute = _cursor.getColumnIndexOrThrow("additional_minute");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item.team = _cursor.getInt(_cursorIndexOfTeam);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
            _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.minute = _cursor.getInt(_cursorIndexOfMinute);
            _item.priority = _cursor.getInt(_cursorIndexOfPriority);
            _item.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays held because the next invalidation
          // runs it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned when this object is finalized, since no single compute
        // call knows it is the last.
        _statement.release();
      }
    }.getLiveData();
  }
}
