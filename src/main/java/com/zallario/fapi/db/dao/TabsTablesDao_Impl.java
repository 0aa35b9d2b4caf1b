/*
 * Keeps the tabs_tables records, each a combination of tab, season_id and round, in a Room
 * database. Three adapters built in the constructor supply the insert, delete and update
 * statements. Each write method runs its adapter inside a transaction on the shared database, so a
 * whole list succeeds or fails together. getData returns every stored record.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.TabsTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TabsTablesDao_Impl extends TabsTablesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTabsTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTabsTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTabsTable;

  public TabsTablesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabsTable = new EntityInsertionAdapter<TabsTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a stored record that clashes with a unique or primary key
        // constraint, so saving the same combination twice keeps one copy.
        return "INSERT OR REPLACE INTO `tabs_tables`(`tab`,`season_id`,`round`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsTable value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
      }
    };
    this.__deletionAdapterOfTabsTable = new EntityDeletionOrUpdateAdapter<TabsTable>(__db) {
      @Override
      public String createQuery() {
        // A record is deleted only when all three columns match; a difference in any one of them
        // leaves it in place.
        return "DELETE FROM `tabs_tables` WHERE `tab` = ? AND `season_id` = ? AND `round` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsTable value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
      }
    };
    this.__updateAdapterOfTabsTable = new EntityDeletionOrUpdateAdapter<TabsTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tabs_tables` SET `tab` = ?,`season_id` = ?,`round` = ? WHERE `tab` = ? AND `season_id` = ? AND `round` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsTable value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
        // All three columns appear in both SET and WHERE with the same values, so placeholder
        // indexes 4 to 6 repeat 1 to 3. A matched record is therefore written back with the values
        // it already holds, and a combination with no stored record updates nothing.
        stmt.bindLong(4, value.tab);
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.round);
      }
    };
  }

  @Override
  public void insert(final TabsTable TabsTable) {
    // endTransaction in finally commits only when setTransactionSuccessful was reached; an
    // exception from the adapter rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTabsTable.insert(TabsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TabsTable> TabsTable) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every record is saved or none is.
      __insertionAdapterOfTabsTable.insert(TabsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TabsTable TabsTable) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so removing a combination that is not
      // stored raises no error.
      __deletionAdapterOfTabsTable.handle(TabsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TabsTable> TabsTable) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTabsTable.handleMultiple(TabsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TabsTable TabsTable) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTabsTable.handle(TabsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TabsTable> TabsTable) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTabsTable.handleMultiple(TabsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TabsTable> t, final List<TabsTable> d, final List<TabsTable> u) {
    __db.beginTransaction();
    try {
      // Database work done by the inherited checkLists runs within this transaction and is rolled
      // back if it throws.
      super.checkLists(t,d,u);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TabsTable> getData() {
    // With no ORDER BY, SQLite guarantees no particular order for the returned records.
    final String _sql = "SELECT * FROM tabs_tables";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfRound = _cursor.getColumnIndexOrThrow("round");
      // An empty table gives an empty list, not null.
      final List<TabsTable> _result = new ArrayList<TabsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabsTable _item;
        _item = new TabsTable();
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.round = _cursor.getInt(_cursorIndexOfRound);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }
}
