/*
 * Maps Command objects to and from the `commands` table of a RoomDatabase. Three adapters built
 * once in the constructor carry the SQL for insert, delete and update. Each write method runs one
 * adapter call, or the inherited checkLists, inside its own transaction, and getData reads every
 * row back. The boolean international is stored as an integer column.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Command;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommandDao_Impl extends CommandDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Command> __insertionAdapterOfCommand;

  private final EntityDeletionOrUpdateAdapter<Command> __deletionAdapterOfCommand;

  private final EntityDeletionOrUpdateAdapter<Command> __updateAdapterOfCommand;

  public CommandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommand = new EntityInsertionAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a Command that conflicts with an existing row replaces it
        // instead of throwing.
        return "INSERT OR REPLACE INTO `commands`(`id`,`international`,`logo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        // international is stored as 1 or 0. getData treats any non-zero value as true, so a
        // stored 2 also reads back as true.
        _tmp = value.international ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.logo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.logo);
        }
      }
    };
    this.__deletionAdapterOfCommand = new EntityDeletionOrUpdateAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone; international and logo are ignored.
        return "DELETE FROM `commands` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCommand = new EntityDeletionOrUpdateAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint violation. Parameter 4 is the same id used to
        // find the row, so the id never changes and a missing row updates nothing.
        return "UPDATE OR ABORT `commands` SET `id` = ?,`international` = ?,`logo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.international ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.logo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.logo);
        }
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(final Command command) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommand.insert(command);
      // setTransactionSuccessful has to run before endTransaction in finally; if the adapter
      // throws, it is skipped and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Command> commands) {
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so a failure on any element undoes the earlier
      // elements of this call too.
      __insertionAdapterOfCommand.insert(commands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Command command) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommand.handle(command);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Command> commands) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommand.handleMultiple(commands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Command command) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCommand.handle(command);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Command> commands) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCommand.handleMultiple(commands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Command> added, final List<Command> deleted,
      final List<Command> updated) {
    __db.beginTransaction();
    try {
      // Whatever the inherited checkLists writes for the added, deleted and updated lists commits
      // or rolls back as one unit.
      super.checkLists(added, deleted, updated);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Command> getData() {
    final String _sql = "SELECT * FROM commands";
    // The statement is released and the cursor closed in finally, even if a column lookup throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfInternational = _cursor.getColumnIndexOrThrow("international");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final List<Command> _result = new ArrayList<Command>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Command _item;
        _item = new Command();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInternational);
        _item.international = _tmp != 0;
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
