/*
 * Stores SeasonCommand links in season_commands, keyed by the pair of command_id and season_id,
 * for the abstract SeasonCommandDao. Three statement adapters built in the constructor serve the
 * write methods, and each of those methods runs in its own transaction. getData reads the whole
 * table back into SeasonCommand objects. The object field group maps to the column game_group in
 * every statement and in the reader.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.SeasonCommand;

import java.util.ArrayList;
import java.util.List;

public final class SeasonCommandDao_Impl extends SeasonCommandDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public SeasonCommandDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<SeasonCommand>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns an insert with an existing key pair into a replacement of that row
        // instead of an error.
        return "INSERT OR REPLACE INTO `season_commands`(`command_id`,`season_id`,`game_group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonCommand value) {
        stmt.bindLong(1, value.command_id);
        stmt.bindLong(2, value.season_id);
        // A null group is stored as SQL NULL; bindString does not accept null, so the branch is
        // required.
        if (value.group == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.group);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SeasonCommand>(db) {
      @Override
      public String createQuery() {
        // Both key columns are matched, so a delete removes only the one link for that command in
        // that season and leaves its links to other seasons.
        return "DELETE FROM `season_commands` WHERE `command_id` = ? AND `season_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonCommand value) {
        stmt.bindLong(1, value.command_id);
        stmt.bindLong(2, value.season_id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SeasonCommand>(db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 3 are the new values and 4 to 5 the key taken from the same object, so
        // the key never changes and only game_group is effectively updated. An object with no
        // matching pair updates nothing.
        return "UPDATE OR ABORT `season_commands` SET `command_id` = ?,`season_id` = ?,`game_group` = ? WHERE `command_id` = ? AND `season_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonCommand value) {
        stmt.bindLong(1, value.command_id);
        stmt.bindLong(2, value.season_id);
        if (value.group == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.group);
        }
        stmt.bindLong(4, value.command_id);
        stmt.bindLong(5, value.season_id);
      }
    };
  }

  @Override
  public void insert(SeasonCommand seasonCommand) {
    db.beginTransaction();
    try {
      insertionAdapter.insert(seasonCommand);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SeasonCommand> seasonCommands) {
    db.beginTransaction();
    try {
      // The list is inserted inside one transaction, so it is stored completely or not at all.
      insertionAdapter.insert(seasonCommands);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(SeasonCommand seasonCommand) {
    db.beginTransaction();
    try {
      deletionAdapter.handle(seasonCommand);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<SeasonCommand> seasonCommands) {
    db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element, all inside this single transaction.
      deletionAdapter.handleMultiple(seasonCommands);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(SeasonCommand seasonCommand) {
    db.beginTransaction();
    try {
      updateAdapter.handle(seasonCommand);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<SeasonCommand> seasonCommands) {
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(seasonCommands);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void checkLists(List<SeasonCommand> newLists, List<SeasonCommand> forDelete,
      List<SeasonCommand> forUpdate) {
    db.beginTransaction();
    try {
      // Keeps the inherited checkLists work in one transaction, so every write it makes through
      // this DAO commits or rolls back together.
      super.checkLists(newLists, forDelete, forUpdate);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<SeasonCommand> getData() {
    final String _sql = "SELECT * FROM season_commands";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      // game_group may hold NULL, which getString returns as a null group.
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("game_group");
      // getCount sizes the list up front to the number of rows.
      final List<SeasonCommand> _result = new ArrayList<SeasonCommand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeasonCommand _item;
        _item = new SeasonCommand();
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.group = _cursor.getString(_cursorIndexOfGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
