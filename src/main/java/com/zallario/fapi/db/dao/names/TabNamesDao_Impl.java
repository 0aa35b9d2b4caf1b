/*
 * Keeps TabName objects in the tab_names table and loads them back through a single RoomDatabase
 * handle. Three adapters built in the constructor supply the insert-or-replace, delete and update
 * statements. The write methods call them inside a transaction of their own that commits only
 * after the call returns normally. Rows are matched for delete and update on tab_id plus iso_code,
 * and getData reads every row into a fresh list.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.TabName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TabNamesDao_Impl extends TabNamesDao {
  private final RoomDatabase __db;

  /**
   * Conflicting rows are replaced rather than rejected, so insert can also overwrite an existing
   * tab name.
   */
  private final EntityInsertionAdapter<TabName> __insertionAdapterOfTabName;

  private final EntityDeletionOrUpdateAdapter<TabName> __deletionAdapterOfTabName;

  private final EntityDeletionOrUpdateAdapter<TabName> __updateAdapterOfTabName;

  public TabNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabName = new EntityInsertionAdapter<TabName>(__db) {
      @Override
      public String createQuery() {
        // The bind indices below follow this column order: 1 iso_code, 2 name, 3 tab_id.
        return "INSERT OR REPLACE INTO `tab_names`(`iso_code`,`name`,`tab_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabName value) {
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
        stmt.bindLong(3, value.tab_id);
      }
    };
    this.__deletionAdapterOfTabName = new EntityDeletionOrUpdateAdapter<TabName>(__db) {
      @Override
      public String createQuery() {
        // name plays no part in the match; two elements that differ only in name delete the same
        // row.
        return "DELETE FROM `tab_names` WHERE `tab_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabName value) {
        stmt.bindLong(1, value.tab_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfTabName = new EntityDeletionOrUpdateAdapter<TabName>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 4 and 5 form the WHERE key and receive the same tab_id and iso_code as
        // placeholders 3 and 1.
        return "UPDATE OR ABORT `tab_names` SET `iso_code` = ?,`name` = ?,`tab_id` = ? WHERE `tab_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabName value) {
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
        stmt.bindLong(3, value.tab_id);
        // Because the key is rebound unchanged, an element with tab_id 2 can only alter the name
        // of a row with tab_id 2; changing tab_id on an element makes it match a different row, or
        // none.
        stmt.bindLong(4, value.tab_id);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final TabName element) {
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only when insert returns, so a thrown exception leaves
      // endTransaction to roll back.
      __insertionAdapterOfTabName.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TabName> elements) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTabName.insert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TabName element) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTabName.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TabName> elements) {
    __db.beginTransaction();
    try {
      // Each element is deleted with the same statement inside this transaction; an empty list
      // commits with no change.
      __deletionAdapterOfTabName.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TabName element) {
    __db.beginTransaction();
    try {
      // An update that matches no row changes nothing and raises no error, since the returned
      // count is dropped.
      __updateAdapterOfTabName.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TabName> elements) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTabName.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TabName> insert, final List<TabName> delete,
      final List<TabName> update) {
    __db.beginTransaction();
    try {
      // Wrapping the superclass call makes all its writes on this database commit or roll back
      // together.
      super.checkLists(insert, delete, update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TabName> getData() {
    final String _sql = "SELECT * FROM tab_names";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query takes no arguments; the returned cursor must be closed and the statement released,
    // as the finally block does.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // Column indices are looked up once, and getColumnIndexOrThrow throws if the result lacks a
      // column instead of reading a wrong slot.
      final int _cursorIndexOfTabId = _cursor.getColumnIndexOrThrow("tab_id");
      final List<TabName> _result = new ArrayList<TabName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabName _item;
        _item = new TabName();
        final String _tmpIso_code;
        _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.iso_code = _tmpIso_code;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpTab_id;
        _tmpTab_id = _cursor.getInt(_cursorIndexOfTabId);
        _item.tab_id = _tmpTab_id;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the cursor and the pooled query from leaking when a
      // row read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
