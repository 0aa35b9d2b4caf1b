/*
 * Stores PushCommand rows, each a push_group and command_id pair, in the push_commands table and
 * reads them back through one shared RoomDatabase. Three statement adapters are built once in the
 * constructor and reused. Each write method runs one of them in its own transaction, and
 * checkLists runs the inherited routine in one transaction too. Delete and update find rows by the
 * pair of columns, and getData maps every row to a new PushCommand.
 */
package com.zallario.fapi.db.dao.push;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.push.PushCommand;

import java.util.ArrayList;
import java.util.List;

public final class PushCommandsDao_Impl extends PushCommandsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPushCommand;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPushCommand;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPushCommand;

  public PushCommandsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushCommand = new EntityInsertionAdapter<PushCommand>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key replace it rather than fail.
        return "INSERT OR REPLACE INTO `push_commands`(`push_group`,`command_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushCommand value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.command_id);
      }
    };
    this.__deletionAdapterOfPushCommand = new EntityDeletionOrUpdateAdapter<PushCommand>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `push_commands` WHERE `push_group` = ? AND `command_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushCommand value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.command_id);
      }
    };
    this.__updateAdapterOfPushCommand = new EntityDeletionOrUpdateAdapter<PushCommand>(__db) {
      @Override
      public String createQuery() {
        // The two matched columns are also the only columns set, and both come from the same
        // object. An entity with push_group 4 and command_id 9 therefore sets (4, 9) where the row
        // is (4, 9), which leaves the row as it was.
        return "UPDATE OR ABORT `push_commands` SET `push_group` = ?,`command_id` = ? WHERE `push_group` = ? AND `command_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushCommand value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.command_id);
        stmt.bindLong(3, value.push_group);
        stmt.bindLong(4, value.command_id);
      }
    };
  }

  @Override
  public void insert(final PushCommand entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushCommand.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushCommand> entity) {
    // One transaction covers the whole list, so a failure on any element rolls back every insert
    // of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushCommand.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushCommand entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushCommand.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushCommand> entity) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element, all inside this transaction. An
      // element with no matching row deletes nothing and raises no error.
      __deletionAdapterOfPushCommand.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushCommand entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPushCommand.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushCommand> entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPushCommand.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushCommand> receivedData, final List<PushCommand> existingData,
      final List<PushCommand> dbData) {
    __db.beginTransaction();
    try {
      // Writes made by the inherited checkLists commit together, or roll back together if it
      // throws.
      super.checkLists(receivedData, existingData, dbData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushCommand> getData() {
    final String _sql = "SELECT * FROM push_commands";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPushGroup = _cursor.getColumnIndexOrThrow("push_group");
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      // The list is presized from getCount, and an empty table yields an empty list rather than
      // null.
      final List<PushCommand> _result = new ArrayList<PushCommand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushCommand _item;
        _item = new PushCommand();
        final int _tmpPush_group;
        _tmpPush_group = _cursor.getInt(_cursorIndexOfPushGroup);
        _item.push_group = _tmpPush_group;
        final int _tmpCommand_id;
        _tmpCommand_id = _cursor.getInt(_cursorIndexOfCommandId);
        _item.command_id = _tmpCommand_id;
        _result.add(_item);
      }
      return _result;
    } finally {
      // These calls sit in finally so the cursor and the pooled statement are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
