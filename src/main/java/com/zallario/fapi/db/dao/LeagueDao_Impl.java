/*
 * Persists League rows in the leagues table through Room for the abstract LeagueDao. The
 * constructor builds three reusable statement adapters over one RoomDatabase. Each write method
 * wraps its adapter call in its own transaction, and getData maps every row of a full-table query
 * back into League objects. checkLists runs the parent's logic inside one transaction, so all
 * writes it triggers commit or roll back together.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.League;

import java.util.ArrayList;
import java.util.List;

public final class LeagueDao_Impl extends LeagueDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public LeagueDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<League>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose key already exists overwrite that row instead of
        // throwing, so insert and insertAll both act as upserts.
        return "INSERT OR REPLACE INTO `leagues`(`id`,`priority`,`current_season`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.priority);
        stmt.bindLong(3, value.current_season);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<League>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `leagues` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<League>(db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so an update never moves a
        // row to another id. A League whose id matches no row changes nothing and raises no error,
        // while OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `leagues` SET `id` = ?,`priority` = ?,`current_season` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.priority);
        stmt.bindLong(3, value.current_season);
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(League league) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(league);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<League> leages) {
    db.beginTransaction();
    try {
      // All items go through one transaction, so a failure on any item leaves none of the list
      // inserted.
      insertionAdapter.insert(leages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(League league) {
    db.beginTransaction();
    try {
      deletionAdapter.handle(league);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<League> leages) {
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(leages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(League league) {
    db.beginTransaction();
    try {
      updateAdapter.handle(league);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<League> leages) {
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(leages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void checkLists(List<League> newLists, List<League> forDelete, List<League> forUpdate) {
    db.beginTransaction();
    try {
      // Writes the inherited checkLists makes through this DAO join this outer transaction, so a
      // failure part way undoes every change it made.
      super.checkLists(newLists, forDelete, forUpdate);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<League> getData() {
    final String _sql = "SELECT * FROM leagues";
    // acquire takes a pooled query object with zero bind arguments; it must be handed back with
    // release, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if a
      // column is absent rather than reading a wrong one.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfCurrentSeason = _cursor.getColumnIndexOrThrow("current_season");
      final List<League> _result = new ArrayList<League>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final League _item;
        _item = new League();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.current_season = _cursor.getInt(_cursorIndexOfCurrentSeason);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
