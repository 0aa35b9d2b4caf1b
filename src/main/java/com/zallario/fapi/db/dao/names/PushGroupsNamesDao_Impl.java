/*
 * Persists PushGroupName objects in the push_group_names table and reads them back, all through
 * one RoomDatabase handle. The constructor prepares three statement adapters (insert-or-replace,
 * delete, update) that the write methods reuse. Each write method wraps its adapter call in its
 * own transaction, which commits only when the call returns normally. Delete and update locate a
 * row by its push_group and iso_code pair, and getData returns the whole table as a new list.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.PushGroupName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PushGroupsNamesDao_Impl extends PushGroupsNamesDao {
  /**
   * Shared by the three adapters and by every method; each write begins and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means an element that conflicts with an existing row overwrites that row
   * instead of throwing.
   */
  private final EntityInsertionAdapter<PushGroupName> __insertionAdapterOfPushGroupName;

  private final EntityDeletionOrUpdateAdapter<PushGroupName> __deletionAdapterOfPushGroupName;

  private final EntityDeletionOrUpdateAdapter<PushGroupName> __updateAdapterOfPushGroupName;

  public PushGroupsNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushGroupName = new EntityInsertionAdapter<PushGroupName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_group_names`(`iso_code`,`name`,`push_group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroupName value) {
        // A null string has to go through bindNull, so each String field is checked before it is
        // bound.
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
        stmt.bindLong(3, value.push_group);
      }
    };
    this.__deletionAdapterOfPushGroupName = new EntityDeletionOrUpdateAdapter<PushGroupName>(__db) {
      @Override
      public String createQuery() {
        // A null iso_code binds NULL, and `iso_code = NULL` is never true in SQL, so such an
        // element deletes nothing.
        return "DELETE FROM `push_group_names` WHERE `push_group` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroupName value) {
        stmt.bindLong(1, value.push_group);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfPushGroupName = new EntityDeletionOrUpdateAdapter<PushGroupName>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint clash into an exception, which skips
        // setTransactionSuccessful and rolls the change back.
        return "UPDATE OR ABORT `push_group_names` SET `iso_code` = ?,`name` = ?,`push_group` = ? WHERE `push_group` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroupName value) {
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
        // SET and WHERE take the same key values, so update can only change name. An element
        // (push_group 3, iso_code "fr") rewrites the name of row (3, "fr"), and if that row is
        // absent nothing is written.
        stmt.bindLong(3, value.push_group);
        stmt.bindLong(4, value.push_group);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final PushGroupName element) {
    // An exception from insert skips setTransactionSuccessful, and endTransaction in the finally
    // block then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushGroupName.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushGroupName> elements) {
    __db.beginTransaction();
    try {
      // All elements share this one transaction, so a failure on any element also undoes the
      // elements written before it.
      __insertionAdapterOfPushGroupName.insert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushGroupName element) {
    __db.beginTransaction();
    try {
      // The row count from handle is ignored, so deleting an element with no matching row passes
      // silently.
      __deletionAdapterOfPushGroupName.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushGroupName> elements) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushGroupName.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushGroupName element) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPushGroupName.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushGroupName> elements) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPushGroupName.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushGroupName> insert, final List<PushGroupName> delete,
      final List<PushGroupName> update) {
    __db.beginTransaction();
    try {
      // The superclass's checkLists runs inside this transaction, so an exception from it rolls
      // back its writes on this database.
      super.checkLists(insert, delete, update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushGroupName> getData() {
    final String _sql = "SELECT * FROM push_group_names";
    // Takes a pooled query with no arguments; it goes back to the pool through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPushGroup = _cursor.getColumnIndexOrThrow("push_group");
      // Presized from the row count; an empty table gives an empty list, not null.
      final List<PushGroupName> _result = new ArrayList<PushGroupName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushGroupName _item;
        _item = new PushGroupName();
        final String _tmpIso_code;
        _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.iso_code = _tmpIso_code;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpPush_group;
        _tmpPush_group = _cursor.getInt(_cursorIndexOfPushGroup);
        _item.push_group = _tmpPush_group;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws, so the cursor is closed and the query released on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
