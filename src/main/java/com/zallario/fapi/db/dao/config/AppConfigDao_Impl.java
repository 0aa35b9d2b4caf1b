/*
 * Maps the `config` table, whose rows pair a key_name text with a value text, to and from
 * BaseConfig objects on top of a RoomDatabase. The constructor prepares one insert, one delete and
 * one update adapter whose SQL and bindings never change. Each write method opens a transaction,
 * hands its object or list to an adapter, marks success and ends the transaction in finally, so a
 * thrown error rolls the whole call back. Reads either return a list at once or wrap the query in
 * a ComputableLiveData, which registers a table observer on its first compute and reruns the same
 * bound statement whenever `config` changes.
 */
package com.zallario.fapi.db.dao.config;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.vo.model.config.AppIntConfig;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.config.BaseConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl extends AppConfigDao {
  // Database passed in by the caller; every adapter, transaction and query below goes through it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that breaks a uniqueness constraint on the table
  // replaces the conflicting row instead of making the insert fail.
  private final EntityInsertionAdapter __insertionAdapterOfBaseConfig;

  // Deletes match on key_name only; the value field of the passed object plays no part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBaseConfig;

  // Binds key_name both as the new value and as the WHERE match, so an update can change a row's
  // value but never its key; when no row has that key nothing is written and no error is raised.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBaseConfig;

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseConfig = new EntityInsertionAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `config`(`key_name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        // Null fields go through bindNull, because Android's bindString rejects a null argument.
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
      }
    };
    this.__deletionAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `config` WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        // A null key_name binds NULL, and since `key_name = NULL` is never true in SQL, such a
        // delete removes no row.
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
      }
    };
    this.__updateAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `config` SET `key_name` = ?,`value` = ? WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        // Positions 1 and 3 both take key_name: for key_name "theme" and value "dark" the
        // statement runs as SET key_name='theme', value='dark' WHERE key_name='theme'.
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
        if (value.key_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.key_name);
        }
      }
    };
  }

  // The write runs between beginTransaction and endTransaction; if the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public void insert(final BaseConfig data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseConfig.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows of the list are written in one transaction, so a failure on any row discards the rows
  // already written by this call; an empty list commits an empty transaction.
  @Override
  public void insertAll(final List<BaseConfig> datas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseConfig.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BaseConfig data) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseConfig.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each object is deleted by its key_name within one transaction; an object whose key matches no
  // row simply changes nothing.
  @Override
  public void deleteAll(final List<BaseConfig> datas) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseConfig.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BaseConfig data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseConfig.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The updates commit or roll back together; an UPDATE OR ABORT conflict on any one throws and
  // undoes the earlier ones from the same call.
  @Override
  public void updateAll(final List<BaseConfig> datas) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseConfig.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Whatever database work the base class does with the three lists runs inside one transaction
  // here, so its changes commit together or, if it throws, not at all.
  @Override
  public void checkLists(final List<BaseConfig> newEntities, final List<BaseConfig> datas,
      final List<BaseConfig> olds) {
    __db.beginTransaction();
    try {
      super.checkLists(newEntities, datas, olds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData over every config row; the query runs on the database's query executor once
  // the LiveData becomes active and runs again after each change to `config`.
  @Override
  public LiveData<List<BaseConfig>> getLiveAppConfig() {
    final String _sql = "SELECT * FROM config";
    // The statement is acquired once and reused by every recompute, so it is released in finalize
    // rather than after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BaseConfig>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<BaseConfig> compute() {
        // The observer is created on the first compute and kept in a field; the tracker holds it
        // only weakly, so this field is what keeps it alive while this object lives.
        if (_observer == null) {
          _observer = new Observer("config") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any invalidation of `config` marks the data stale, which schedules another compute
              // with fresh rows.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyName = _cursor.getColumnIndexOrThrow("key_name");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          // The list is presized from getCount; an empty table yields an empty list, never null.
          final List<BaseConfig> _result = new ArrayList<BaseConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BaseConfig _item;
            _item = new BaseConfig();
            _item.key_name = _cursor.getString(_cursorIndexOfKeyName);
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement has to survive for later recomputes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // One-shot read of all config rows on the calling thread; cursor and statement are both released
  // in finally, even if a column lookup throws.
  @Override
  public List<BaseConfig> getData() {
    final String _sql = "SELECT * FROM config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKeyName = _cursor.getColumnIndexOrThrow("key_name");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final List<BaseConfig> _result = new ArrayList<BaseConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseConfig _item;
        _item = new BaseConfig();
        _item.key_name = _cursor.getString(_cursorIndexOfKeyName);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the first row whose key_name equals keyName, or null when none does; LIMIT 1 caps the
  // cursor at one row.
  @Override
  public LiveData<AppStringConfig> getStringConfig(final String keyName) {
    final String _sql = "SELECT * FROM config WHERE `key_name` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyName binds NULL, and `key_name = NULL` matches nothing, so in that case the
    // LiveData only ever emits null.
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    return new ComputableLiveData<AppStringConfig>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected AppStringConfig compute() {
        if (_observer == null) {
          _observer = new Observer("config") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyName = _cursor.getColumnIndexOrThrow("key_name");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final AppStringConfig _result;
          // moveToFirst returns false on an empty cursor, which is how a missing key becomes a
          // null result.
          if(_cursor.moveToFirst()) {
            _result = new AppStringConfig();
            _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            _result.value = _cursor.getString(_cursorIndexOfValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Same query and null-on-missing rule as getStringConfig, filling an AppIntConfig instead.
  @Override
  public LiveData<AppIntConfig> getIntConfig(final String keyName) {
    final String _sql = "SELECT * FROM config WHERE `key_name` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    return new ComputableLiveData<AppIntConfig>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected AppIntConfig compute() {
        if (_observer == null) {
          _observer = new Observer("config") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyName = _cursor.getColumnIndexOrThrow("key_name");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final AppIntConfig _result;
          if(_cursor.moveToFirst()) {
            _result = new AppIntConfig();
            _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            // The value column is read with getString, so the object receives the stored text as
            // it is, with no numeric parsing in this method.
            _result.value = _cursor.getString(_cursorIndexOfValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Same single-key lookup again, producing an AppBooleanConfig.
  @Override
  public LiveData<AppBooleanConfig> getBoolConfig(final String keyName) {
    final String _sql = "SELECT * FROM config WHERE `key_name` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    return new ComputableLiveData<AppBooleanConfig>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected AppBooleanConfig compute() {
        if (_observer == null) {
          _observer = new Observer("config") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyName = _cursor.getColumnIndexOrThrow("key_name");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final AppBooleanConfig _result;
          if(_cursor.moveToFirst()) {
            _result = new AppBooleanConfig();
            _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            // As in the int variant, the value is copied as text; no boolean conversion happens
            // here.
            _result.value = _cursor.getString(_cursorIndexOfValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
