/*
 * Keeps the push_weeks table, which pairs a push_group id with a week number, in step with
 * PushWeek objects through one shared RoomDatabase. The constructor builds insert, delete and
 * update statement adapters once. Each write method runs one of them in its own transaction, and
 * checkLists wraps the inherited routine in a single transaction. Delete and update find rows by
 * the push_group and week pair, and getData turns every row into a new PushWeek.
 */
package com.zallario.fapi.db.dao.push;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.push.PushWeek;

import java.util.ArrayList;
import java.util.List;

public final class PushWeeksDao_Impl extends PushWeeksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPushWeek;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPushWeek;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPushWeek;

  public PushWeeksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushWeek = new EntityInsertionAdapter<PushWeek>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key replace it instead of throwing.
        return "INSERT OR REPLACE INTO `push_weeks`(`push_group`,`week`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushWeek value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.week);
      }
    };
    this.__deletionAdapterOfPushWeek = new EntityDeletionOrUpdateAdapter<PushWeek>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `push_weeks` WHERE `push_group` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushWeek value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.week);
      }
    };
    this.__updateAdapterOfPushWeek = new EntityDeletionOrUpdateAdapter<PushWeek>(__db) {
      @Override
      public String createQuery() {
        // The matched columns are the only columns, so an update writes back exactly the values it
        // matched on. For example, (2, 15) sets push_group 2 and week 15 where push_group is 2 and
        // week is 15.
        return "UPDATE OR ABORT `push_weeks` SET `push_group` = ?,`week` = ? WHERE `push_group` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushWeek value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.week);
        stmt.bindLong(3, value.push_group);
        stmt.bindLong(4, value.week);
      }
    };
  }

  @Override
  public void insert(final PushWeek entity) {
    // If the insert throws, setTransactionSuccessful is never reached and endTransaction in
    // finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushWeek.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushWeek> entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushWeek.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushWeek entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushWeek.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushWeek> entity) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element inside this one transaction.
      // Elements with no matching row delete nothing and raise no error.
      __deletionAdapterOfPushWeek.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushWeek entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPushWeek.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushWeek> entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPushWeek.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushWeek> receivedData, final List<PushWeek> existingData,
      final List<PushWeek> dbData) {
    __db.beginTransaction();
    try {
      // Writes made by the inherited checkLists are committed together, or rolled back together if
      // it throws.
      super.checkLists(receivedData, existingData, dbData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushWeek> getData() {
    final String _sql = "SELECT * FROM push_weeks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPushGroup = _cursor.getColumnIndexOrThrow("push_group");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      // The list is presized from getCount, and an empty table gives an empty list.
      final List<PushWeek> _result = new ArrayList<PushWeek>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushWeek _item;
        _item = new PushWeek();
        final int _tmpPush_group;
        _tmpPush_group = _cursor.getInt(_cursorIndexOfPushGroup);
        _item.push_group = _tmpPush_group;
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        _item.week = _tmpWeek;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
