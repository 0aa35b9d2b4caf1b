/*
 * Stores league-table rows in the tables_rows table of a Room database and loads them back by
 * season. The constructor builds one adapter each for insert, delete and update. Each write method
 * runs its adapter inside a transaction on the shared database, so a single row or a whole list
 * commits or rolls back as one. Delete and update find a row by the pair id and table_id, and the
 * single read selects rows through the tables table.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.TableRow;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TableRowDao_Impl extends TableRowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTableRow;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTableRow;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTableRow;

  public TableRowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableRow = new EntityInsertionAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets a row that clashes with a unique or primary key constraint
        // replace the stored one instead of failing, so inserting the same rows twice leaves one
        // copy of each.
        return "INSERT OR REPLACE INTO `tables_rows`(`id`,`table_id`,`position`,`matches_played`,`wins`,`draws`,`losts`,`goals_for`,`goals_against`,`points`,`color`,`liveStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        // Placeholder indexes must follow the column order in the INSERT text, from 1 for id to 12
        // for liveStatus.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.matches_played);
        stmt.bindLong(5, value.wins);
        stmt.bindLong(6, value.draws);
        stmt.bindLong(7, value.losts);
        stmt.bindLong(8, value.goals_for);
        stmt.bindLong(9, value.goals_against);
        stmt.bindLong(10, value.points);
        // bindString does not accept null, so a missing color is stored as SQL NULL.
        if (value.color == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.color);
        }
        stmt.bindLong(12, value.liveStatus);
      }
    };
    this.__deletionAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so a row with the same id under another table_id is left in
        // place.
        return "DELETE FROM `tables_rows` WHERE `id` = ? AND `table_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
      }
    };
    this.__updateAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception. That exception skips
        // setTransactionSuccessful in the calling method and rolls its transaction back.
        return "UPDATE OR ABORT `tables_rows` SET `id` = ?,`table_id` = ?,`position` = ?,`matches_played` = ?,`wins` = ?,`draws` = ?,`losts` = ?,`goals_for` = ?,`goals_against` = ?,`points` = ?,`color` = ?,`liveStatus` = ? WHERE `id` = ? AND `table_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.matches_played);
        stmt.bindLong(5, value.wins);
        stmt.bindLong(6, value.draws);
        stmt.bindLong(7, value.losts);
        stmt.bindLong(8, value.goals_for);
        stmt.bindLong(9, value.goals_against);
        stmt.bindLong(10, value.points);
        if (value.color == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.color);
        }
        stmt.bindLong(12, value.liveStatus);
        // Placeholders 13 and 14 repeat id and table_id for the WHERE clause, so the row is found
        // by the object's own key and that key is written back unchanged. For id 5 and table_id 2,
        // indexes 1 and 13 get 5, and indexes 2 and 14 get 2. A key that matches no row updates
        // nothing.
        stmt.bindLong(13, value.id);
        stmt.bindLong(14, value.table_id);
      }
    };
  }

  @Override
  public void insert(final TableRow TableRow) {
    // setTransactionSuccessful is reached only if the adapter call returns, and endTransaction in
    // finally then commits; if anything threw, the same finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableRow.insert(TableRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableRow> TableRow) {
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction: either every row is saved or, on failure,
      // none is.
      __insertionAdapterOfTableRow.insert(TableRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableRow TableRow) {
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is dropped, so deleting an object that has no
      // matching row fails silently.
      __deletionAdapterOfTableRow.handle(TableRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableRow> TableRow) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTableRow.handleMultiple(TableRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableRow TableRow) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTableRow.handle(TableRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableRow> TableRow) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTableRow.handleMultiple(TableRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableRow> t, final List<TableRow> d, final List<TableRow> u) {
    __db.beginTransaction();
    try {
      // Any database work done by the inherited checkLists joins this transaction. An exception
      // from it rolls that work back instead of leaving part of it saved.
      super.checkLists(t,d,u);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableRow> getDataWithSeason(final int season_id) {
    // Returns the rows of every table whose tables record has the given season_id, across however
    // many tables that season has.
    final String _sql = "SELECT * FROM tables_rows WHERE table_id IN (SELECT id FROM tables WHERE season_id = ?)";
    // The 1 matches the single placeholder; the query object comes from a shared pool and is
    // handed back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once, before the loop, so the SELECT * column order
      // does not matter.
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
      // With no matching rows the loop never runs and an empty list is returned.
      final List<TableRow> _result = new ArrayList<TableRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TableRow _item;
        _item = new TableRow();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.table_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.matches_played = _cursor.getInt(_cursorIndexOfMatchesPlayed);
        _item.wins = _cursor.getInt(_cursorIndexOfWins);
        _item.draws = _cursor.getInt(_cursorIndexOfDraws);
        _item.losts = _cursor.getInt(_cursorIndexOfLosts);
        _item.goals_for = _cursor.getInt(_cursorIndexOfGoalsFor);
        _item.goals_against = _cursor.getInt(_cursorIndexOfGoalsAgainst);
        _item.points = _cursor.getInt(_cursorIndexOfPoints);
        _item.color = _cursor.getString(_cursorIndexOfColor);
        _item.liveStatus = _cursor.getInt(_cursorIndexOfLiveStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exceptions, so the cursor is always closed and the pooled
      // query returned.
      _cursor.close();
      _statement.release();
    }
  }
}
