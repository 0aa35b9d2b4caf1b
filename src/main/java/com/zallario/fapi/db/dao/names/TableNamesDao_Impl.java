/*
 * Saves TableName objects into the tables_names table and reads them back, using one RoomDatabase
 * handle. Insert-or-replace, delete and update statements live in three adapters made by the
 * constructor. Each write method calls its adapter inside its own transaction, committing only if
 * the call returns normally. Delete and update find a row by table_id and iso_code, and
 * getDataWithSeason limits the read to names of tables listed under one season id.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.TableName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TableNamesDao_Impl extends TableNamesDao {
  private final RoomDatabase __db;

  /**
   * Inserting an element whose row already exists replaces that row rather than failing.
   */
  private final EntityInsertionAdapter<TableName> __insertionAdapterOfTableName;

  private final EntityDeletionOrUpdateAdapter<TableName> __deletionAdapterOfTableName;

  private final EntityDeletionOrUpdateAdapter<TableName> __updateAdapterOfTableName;

  public TableNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableName = new EntityInsertionAdapter<TableName>(__db) {
      @Override
      public String createQuery() {
        // The bind method fills placeholders 1 to 3 in this same column order.
        return "INSERT OR REPLACE INTO `tables_names`(`iso_code`,`name`,`table_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableName value) {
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
        stmt.bindLong(3, value.table_id);
      }
    };
    this.__deletionAdapterOfTableName = new EntityDeletionOrUpdateAdapter<TableName>(__db) {
      @Override
      public String createQuery() {
        // A null iso_code binds NULL, and NULL compared with = is never true, so nothing is
        // deleted for it.
        return "DELETE FROM `tables_names` WHERE `table_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableName value) {
        stmt.bindLong(1, value.table_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfTableName = new EntityDeletionOrUpdateAdapter<TableName>(__db) {
      @Override
      public String createQuery() {
        // If the new values break a constraint, ABORT throws and the enclosing transaction rolls
        // back.
        return "UPDATE OR ABORT `tables_names` SET `iso_code` = ?,`name` = ?,`table_id` = ? WHERE `table_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableName value) {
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
        stmt.bindLong(3, value.table_id);
        // table_id goes into both SET and WHERE, so a row keeps its key; with table_id 9 and
        // iso_code "de" only the name of row (9, "de") can change.
        stmt.bindLong(4, value.table_id);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final TableName element) {
    __db.beginTransaction();
    try {
      // An exception from insert skips setTransactionSuccessful, and endTransaction in finally
      // then rolls the insert back.
      __insertionAdapterOfTableName.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableName> elements) {
    __db.beginTransaction();
    try {
      // Every element is written in this one transaction, so the list goes in whole or not at all.
      __insertionAdapterOfTableName.insert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableName element) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTableName.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableName> elements) {
    __db.beginTransaction();
    try {
      // Runs the delete once per element; elements that match no row go unreported because the
      // count is dropped.
      __deletionAdapterOfTableName.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableName element) {
    __db.beginTransaction();
    try {
      // An update for a row that does not exist writes nothing and throws nothing.
      __updateAdapterOfTableName.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableName> elements) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTableName.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableName> insert, final List<TableName> delete,
      final List<TableName> update) {
    __db.beginTransaction();
    try {
      // The superclass call is wrapped so all its writes on this database commit or roll back as
      // one.
      super.checkLists(insert, delete, update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableName> getDataWithSeason(final int seasonId) {
    // Only names whose table_id appears among the ids of tables for this season are returned; an
    // unknown season gives an empty list.
    final String _sql = "SELECT * FROM tables_names WHERE table_id IN (SELECT id FROM tables WHERE season_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one argument sits at index 1, as SQLite placeholders are numbered from 1.
    _statement.bindLong(_argIndex, seasonId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTableId = _cursor.getColumnIndexOrThrow("table_id");
      // Presized from the cursor count; each call builds a new list.
      final List<TableName> _result = new ArrayList<TableName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TableName _item;
        _item = new TableName();
        final String _tmpIso_code;
        _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.iso_code = _tmpIso_code;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpTable_id;
        _tmpTable_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.table_id = _tmpTable_id;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether or not reading succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
