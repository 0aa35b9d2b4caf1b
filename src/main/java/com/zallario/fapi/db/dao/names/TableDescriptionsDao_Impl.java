/*
 * Manages TableDescription rows in the tables_descriptions table through one RoomDatabase handle.
 * The constructor prepares insert-or-replace, delete and update adapters. The write methods run
 * each adapter call in a transaction that commits only if the call returns normally. A row is
 * identified for delete and update by table_id, position and iso_code together. getDataWithSeason
 * reads only the descriptions whose table_id belongs to a given season, using a subquery on the
 * tables table.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.TableDescription;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TableDescriptionsDao_Impl extends TableDescriptionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableDescription> __insertionAdapterOfTableDescription;

  /**
   * Matches on three columns; an element must carry the same table_id, position and iso_code as
   * the stored row to remove it.
   */
  private final EntityDeletionOrUpdateAdapter<TableDescription> __deletionAdapterOfTableDescription;

  private final EntityDeletionOrUpdateAdapter<TableDescription> __updateAdapterOfTableDescription;

  public TableDescriptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableDescription = new EntityInsertionAdapter<TableDescription>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, bound below in this column order: iso_code, name, table_id, position.
        return "INSERT OR REPLACE INTO `tables_descriptions`(`iso_code`,`name`,`table_id`,`position`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableDescription value) {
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
        // position is an int like table_id; both widen to long for bindLong.
        stmt.bindLong(4, value.position);
      }
    };
    this.__deletionAdapterOfTableDescription = new EntityDeletionOrUpdateAdapter<TableDescription>(__db) {
      @Override
      public String createQuery() {
        // A null iso_code binds NULL, which never equals anything in SQL, so that element removes
        // no row.
        return "DELETE FROM `tables_descriptions` WHERE `table_id` = ? AND `position` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableDescription value) {
        stmt.bindLong(1, value.table_id);
        stmt.bindLong(2, value.position);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfTableDescription = new EntityDeletionOrUpdateAdapter<TableDescription>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, four for SET and three for the WHERE key; ABORT makes a constraint
        // clash throw and roll back.
        return "UPDATE OR ABORT `tables_descriptions` SET `iso_code` = ?,`name` = ?,`table_id` = ?,`position` = ? WHERE `table_id` = ? AND `position` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableDescription value) {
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
        stmt.bindLong(4, value.position);
        // The WHERE key reuses the element's own table_id and position, so an update never moves a
        // description: element (table_id 4, position 2) only rewrites the name in row (4, 2) with
        // its iso_code.
        stmt.bindLong(5, value.table_id);
        stmt.bindLong(6, value.position);
        if (value.iso_code == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final TableDescription element) {
    __db.beginTransaction();
    try {
      // The transaction commits only if insert returns normally; otherwise endTransaction in
      // finally rolls back.
      __insertionAdapterOfTableDescription.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableDescription> elements) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway leaves none of this call's
      // elements written.
      __insertionAdapterOfTableDescription.insert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableDescription element) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTableDescription.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableDescription> elements) {
    __db.beginTransaction();
    try {
      // Deletes each element in turn inside this transaction; elements without a matching row are
      // skipped silently because the count is discarded.
      __deletionAdapterOfTableDescription.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableDescription element) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTableDescription.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableDescription> elements) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTableDescription.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableDescription> insert, final List<TableDescription> delete,
      final List<TableDescription> update) {
    __db.beginTransaction();
    try {
      // The superclass logic runs inside this transaction, so its writes on this database either
      // all commit or are undone by an exception.
      super.checkLists(insert, delete, update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableDescription> getDataWithSeason(final int seasonId) {
    // The subquery picks ids from tables for the given season; a season with no tables gives an
    // empty list.
    final String _sql = "SELECT * FROM tables_descriptions WHERE table_id IN (SELECT id FROM tables WHERE season_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument indices start at 1, so the single seasonId fills the only placeholder.
    _statement.bindLong(_argIndex, seasonId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTableId = _cursor.getColumnIndexOrThrow("table_id");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      // Presized to the cursor's row count; the list is new on each call and never null.
      final List<TableDescription> _result = new ArrayList<TableDescription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TableDescription _item;
        _item = new TableDescription();
        final String _tmpIso_code;
        _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.iso_code = _tmpIso_code;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpTable_id;
        _tmpTable_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.table_id = _tmpTable_id;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.position = _tmpPosition;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
