/*
 * Stores AdName rows in `ad_names`, where each row is found by the pair adId and iso_code and also
 * carries a name. Insert, delete and update each go through an adapter built once in the
 * constructor. Every public write wraps its adapter call in a transaction that commits only when
 * the call returns normally. getData reads the whole table synchronously on the caller's thread
 * into new AdName objects.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.AdName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsNamesDao_Impl extends AdsNamesDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a new row that breaks a uniqueness constraint on the table replaces the
  // conflicting row. For adId 7, iso_code "en" and name "Ads", the bound values are ("en", "Ads",
  // 7).
  private final EntityInsertionAdapter __insertionAdapterOfAdName;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdName;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdName;

  public AdsNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdName = new EntityInsertionAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ad_names`(`iso_code`,`name`,`adId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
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
        // adId is written with bindLong and read back with getInt, so on the round trip it stays
        // within int range.
        stmt.bindLong(3, value.adId);
      }
    };
    // A delete needs both adId and iso_code to match; a null iso_code binds NULL, which matches no
    // row in SQL, so nothing is removed.
    this.__deletionAdapterOfAdName = new EntityDeletionOrUpdateAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ad_names` WHERE `adId` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
        stmt.bindLong(1, value.adId);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    // The update matches on the same pair it writes back, so it can change name but cannot move a
    // row to another adId or iso_code.
    this.__updateAdapterOfAdName = new EntityDeletionOrUpdateAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ad_names` SET `iso_code` = ?,`name` = ?,`adId` = ? WHERE `adId` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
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
        // Positions 3 and 4 both carry adId, and positions 1 and 5 both carry iso_code; the
        // example row binds ("en", "Ads", 7, 7, "en").
        stmt.bindLong(3, value.adId);
        stmt.bindLong(4, value.adId);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final AdName data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdName.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so a failure on any element discards the rows
  // already written by this call.
  @Override
  public void insertAll(final List<AdName> datas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdName.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdName data) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AdName> datas) {
    __db.beginTransaction();
    try {
      // Each AdName is deleted by its adId and iso_code pair; pairs with no matching row leave the
      // table unchanged, and the other deletes still go through.
      __deletionAdapterOfAdName.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdName data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAdName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AdName> datas) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAdName.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The base class's handling of the three lists runs in one transaction here, so all of its
  // changes commit or none do.
  @Override
  public void checkLists(final List<AdName> newEntities, final List<AdName> datas,
      final List<AdName> olds) {
    __db.beginTransaction();
    try {
      super.checkLists(newEntities, datas, olds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row with no filter or ordering; columns are looked up by name once, before the
  // loop, and the statement is released in finally because it is not reused.
  @Override
  public List<AdName> getData() {
    final String _sql = "SELECT * FROM ad_names";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("adId");
      final List<AdName> _result = new ArrayList<AdName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdName _item;
        _item = new AdName();
        _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.adId = _cursor.getInt(_cursorIndexOfAdId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
