/*
 * Stores CommandName rows in `command_names`, keyed by the pair command_id and iso_code, with one
 * name per pair. The constructor fixes one insert, one delete and one update adapter. Each public
 * write runs its adapter inside a transaction that commits only if the adapter returns, and
 * checkLists runs the base class's logic under the same pattern. getData is a synchronous
 * full-table read into new CommandName objects.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.CommandName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommandNamesDao_Impl extends CommandNamesDao {
  private final RoomDatabase __db;

  // Inserts use INSERT OR REPLACE, so a row that collides on a uniqueness constraint replaces the
  // stored one; for command_id 3, iso_code "de" and name "Start", the bound values are ("de",
  // "Start", 3).
  private final EntityInsertionAdapter __insertionAdapterOfCommandName;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCommandName;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCommandName;

  public CommandNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommandName = new EntityInsertionAdapter<CommandName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `command_names`(`iso_code`,`name`,`command_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandName value) {
        // Null text fields are bound with bindNull, because Android's bindString rejects null.
        if (value.iso_code == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.command_id);
      }
    };
    // Deletes match on command_id and iso_code together; name is ignored, and a null iso_code
    // matches no row, because `= NULL` is never true in SQL.
    this.__deletionAdapterOfCommandName = new EntityDeletionOrUpdateAdapter<CommandName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `command_names` WHERE `command_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandName value) {
        stmt.bindLong(1, value.command_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    // Writes the key pair back to the same values it matches on, so only name can really change;
    // an update whose pair has no row changes nothing and throws nothing.
    this.__updateAdapterOfCommandName = new EntityDeletionOrUpdateAdapter<CommandName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `command_names` SET `iso_code` = ?,`name` = ?,`command_id` = ? WHERE `command_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandName value) {
        if (value.iso_code == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // command_id fills positions 3 and 4, iso_code fills 1 and 5, so the example row binds
        // ("de", "Start", 3, 3, "de").
        stmt.bindLong(3, value.command_id);
        stmt.bindLong(4, value.command_id);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final CommandName data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommandName.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list goes in as one transaction; if any element's insert throws, the elements already
  // inserted by this call are rolled back as well.
  @Override
  public void insertAll(final List<CommandName> datas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommandName.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommandName data) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommandName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<CommandName> datas) {
    __db.beginTransaction();
    try {
      // Removes each element by its command_id and iso_code inside one transaction, so a thrown
      // error undoes the deletes this call already made.
      __deletionAdapterOfCommandName.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommandName data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCommandName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<CommandName> datas) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCommandName.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's work on the three lists in one transaction, committing only if it
  // returns without throwing.
  @Override
  public void checkLists(final List<CommandName> newEntities, final List<CommandName> datas,
      final List<CommandName> olds) {
    __db.beginTransaction();
    try {
      super.checkLists(newEntities, datas, olds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the full table on the calling thread, sizing the list from the cursor's row count, and
  // releases the one-shot statement in finally.
  @Override
  public List<CommandName> getData() {
    final String _sql = "SELECT * FROM command_names";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("command_id");
      final List<CommandName> _result = new ArrayList<CommandName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommandName _item;
        _item = new CommandName();
        _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        // command_id comes back through getInt, matching the int it was bound from with bindLong.
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
