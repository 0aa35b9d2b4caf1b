/*
 * Stores WeekName rows in the week_names table and reads them back, all through one shared
 * RoomDatabase. The constructor builds three statement adapters once. Each insert, delete and
 * update method runs one of them inside its own transaction, and checkLists runs the inherited
 * routine inside one transaction as well. The delete and update statements find a row by
 * season_id, week and iso_code together. getData copies every row from a cursor into a new
 * WeekName object.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.WeekName;

import java.util.ArrayList;
import java.util.List;

public final class WeekNamesDao_Impl extends WeekNamesDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter. Its OR REPLACE clause means that a row clashing with an existing key replaces
   * that row instead of failing, so inserting the same season, week and code twice keeps only the
   * latest name.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWeekName;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWeekName;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWeekName;

  public WeekNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeekName = new EntityInsertionAdapter<WeekName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `week_names`(`iso_code`,`name`,`season_id`,`week`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekName value) {
        // Nullable strings need an explicit bindNull, while the two int fields are bound directly
        // with bindLong.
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
        stmt.bindLong(3, value.season_id);
        stmt.bindLong(4, value.week);
      }
    };
    this.__deletionAdapterOfWeekName = new EntityDeletionOrUpdateAdapter<WeekName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `week_names` WHERE `season_id` = ? AND `week` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekName value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.week);
        // A null iso_code binds NULL, and in SQLite `iso_code = NULL` is never true, so an entity
        // with a null code deletes nothing.
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfWeekName = new EntityDeletionOrUpdateAdapter<WeekName>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, new values that break a constraint make the statement throw.
        // setTransactionSuccessful is then skipped and the caller's transaction rolls back.
        return "UPDATE OR ABORT `week_names` SET `iso_code` = ?,`name` = ?,`season_id` = ?,`week` = ? WHERE `season_id` = ? AND `week` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekName value) {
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
        stmt.bindLong(3, value.season_id);
        stmt.bindLong(4, value.week);
        // Slots 5 to 7 repeat the key from the same object, so the row is found by the entity's
        // current key values. For example, an entity read as season 3, week 12, code "en" and then
        // changed to week 13 updates the row for week 13, if one exists, not the row it was read
        // from.
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.week);
        if (value.iso_code == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final WeekName entity) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeekName.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<WeekName> entity) {
    // The whole list is written in one transaction, so one failing row rolls back every row of the
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeekName.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeekName entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfWeekName.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<WeekName> entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfWeekName.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeekName entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfWeekName.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<WeekName> entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfWeekName.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<WeekName> receivedData, final List<WeekName> existingData,
      final List<WeekName> dbData) {
    __db.beginTransaction();
    try {
      // Any writes the inherited checkLists makes are committed together, or all rolled back if it
      // throws.
      super.checkLists(receivedData, existingData, dbData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeekName> getData() {
    final String _sql = "SELECT * FROM week_names";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeasonId = _cursor.getColumnIndexOrThrow("season_id");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      // The list is presized from getCount, and an empty table gives an empty list.
      // getColumnIndexOrThrow throws if a column is missing from the result.
      final List<WeekName> _result = new ArrayList<WeekName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeekName _item;
        _item = new WeekName();
        final String _tmpIso_code;
        _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.iso_code = _tmpIso_code;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpSeason_id;
        _tmpSeason_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.season_id = _tmpSeason_id;
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        _item.week = _tmpWeek;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
