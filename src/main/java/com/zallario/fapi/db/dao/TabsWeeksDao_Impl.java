/*
 * Keeps the tabs_weeks records, each a combination of tab, season_id and week, in a Room database.
 * The constructor prepares insert, delete and update adapters, and each write method runs one of
 * them under a transaction on the shared database. A list is therefore written all together or not
 * at all. getData reads back every stored record.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.TabsWeek;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TabsWeeksDao_Impl extends TabsWeeksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTabsWeek;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTabsWeek;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTabsWeek;

  public TabsWeeksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabsWeek = new EntityInsertionAdapter<TabsWeek>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a clash on a unique or primary key constraint overwrite the stored
        // record instead of failing, so repeated saves of one combination leave a single copy.
        return "INSERT OR REPLACE INTO `tabs_weeks`(`tab`,`season_id`,`week`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsWeek value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.week);
      }
    };
    this.__deletionAdapterOfTabsWeek = new EntityDeletionOrUpdateAdapter<TabsWeek>(__db) {
      @Override
      public String createQuery() {
        // All three of tab, season_id and week must be equal for a record to be removed.
        return "DELETE FROM `tabs_weeks` WHERE `tab` = ? AND `season_id` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsWeek value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.week);
      }
    };
    this.__updateAdapterOfTabsWeek = new EntityDeletionOrUpdateAdapter<TabsWeek>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tabs_weeks` SET `tab` = ?,`season_id` = ?,`week` = ? WHERE `tab` = ? AND `season_id` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsWeek value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.week);
        // Indexes 4 to 6 bind the same three values as 1 to 3 for the WHERE clause. Because every
        // column is also a match condition, a found record keeps the values it already had, and an
        // unknown combination changes nothing.
        stmt.bindLong(4, value.tab);
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.week);
      }
    };
  }

  @Override
  public void insert(final TabsWeek TabsWeek) {
    // The write commits only if setTransactionSuccessful runs. If the adapter throws first,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTabsWeek.insert(TabsWeek);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TabsWeek> TabsWeek) {
    __db.beginTransaction();
    try {
      // Every element of the list is inserted inside this one transaction, so a failure part way
      // through leaves none of them saved.
      __insertionAdapterOfTabsWeek.insert(TabsWeek);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TabsWeek TabsWeek) {
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is ignored, so deleting an absent combination is silent.
      __deletionAdapterOfTabsWeek.handle(TabsWeek);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TabsWeek> TabsWeek) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTabsWeek.handleMultiple(TabsWeek);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TabsWeek TabsWeek) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTabsWeek.handle(TabsWeek);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TabsWeek> TabsWeek) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTabsWeek.handleMultiple(TabsWeek);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TabsWeek> t, final List<TabsWeek> d, final List<TabsWeek> u) {
    __db.beginTransaction();
    try {
      // Whatever database work the inherited checkLists does shares this transaction and is undone
      // if it throws.
      super.checkLists(t,d,u);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TabsWeek> getData() {
    // No ORDER BY is given, so the order of the returned records is not guaranteed.
    final String _sql = "SELECT * FROM tabs_weeks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so their position in SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfTab = _cursor.getColumnIndexOrThrow("tab");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final List<TabsWeek> _result = new ArrayList<TabsWeek>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabsWeek _item;
        _item = new TabsWeek();
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.week = _cursor.getInt(_cursorIndexOfWeek);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
