/*
 * Binds Increment objects to the increments table, where str_key holds the name field and serves
 * as the key for delete and update. Writes go through three entity adapters and one shared
 * statement that changes only the value column, and each public write runs in its own transaction.
 * checkLists and checkListsWithGlobal wrap the inherited logic, so the inserts, per-name updates,
 * deletes and final global update nest inside one outer transaction and commit or roll back
 * together. Reads return all increments once or as LiveData, or one increment by key.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Increment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncrementDao_Impl extends IncrementDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting a name that already exists replaces its value and saved_value
  // rather than failing.
  private final EntityInsertionAdapter __insertionAdapterOfIncrement;

  // Deletes by str_key; a null name binds NULL, and since NULL equals nothing in SQL, the delete
  // then removes no row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfIncrement;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfIncrement;

  // One compiled statement reused across calls; acquire and release in updateIncrement control its
  // use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIncrement;

  public IncrementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncrement = new EntityInsertionAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `increments`(`str_key`,`value`,`saved_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
      }
    };
    this.__deletionAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `increments` WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
      }
    };
    this.__updateAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder is the WHERE key, so the row is matched by name and str_key is
        // rewritten with that same name.
        return "UPDATE OR ABORT `increments` SET `str_key` = ?,`value` = ?,`saved_value` = ? WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
        // As with delete, a null name matches no row and the update changes nothing.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
    this.__preparedStmtOfUpdateIncrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 the name, which is why updateIncrement
        // binds value before name.
        final String _query = "UPDATE increments SET value = ?  WHERE str_key = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Increment obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfIncrement.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Increment> obj) {
    __db.beginTransaction();
    try {
      // All elements go in one transaction; if one fails, none of the list is inserted.
      __insertionAdapterOfIncrement.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Increment obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfIncrement.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Increment> obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfIncrement.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Increment obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfIncrement.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Increment> obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfIncrement.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkListsWithGlobal(List<Increment> insertList, List<Increment> updateList,
      List<Increment> deleteList, Increment globalIncrement) {
    __db.beginTransaction();
    try {
      // The superclass's checkListsWithGlobal calls checkLists, which dispatches to the override
      // below and opens a nested transaction. Because every nested transaction ends inside this
      // one, an exception anywhere, including in the global update, rolls back all four steps.
      super.checkListsWithGlobal(insertList,updateList,deleteList,globalIncrement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(List<Increment> insertList, List<Increment> updateList,
      List<Increment> deleteList) {
    __db.beginTransaction();
    try {
      // insertAll, deleteAll and updateIncrement each open their own transaction inside this one;
      // if one fails, its exception skips setTransactionSuccessful here and the whole set is
      // rolled back.
      super.checkLists(insertList,updateList,deleteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIncrement(String name, int value) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIncrement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, value);
      _argIndex = 2;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      // A name with no row changes zero rows and raises nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIncrement.release(_stmt);
    }
  }

  @Override
  public List<Increment> getIncrements() {
    final String _sql = "SELECT * FROM increments";
    // No arguments, hence the count 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("str_key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfSavedValue = _cursor.getColumnIndexOrThrow("saved_value");
      // An empty table gives an empty list, not null.
      final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Increment _item;
        _item = new Increment();
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _item.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Increment>> getLiveIncrements() {
    final String _sql = "SELECT * FROM increments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Increment>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Increment> compute() {
        // Registered on the first compute only; after that, each write to increments calls
        // invalidate and compute runs again on the query executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("increments") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration keeps the tracker from holding the LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("str_key");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfSavedValue = _cursor.getColumnIndexOrThrow("saved_value");
          final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Increment _item;
            _item = new Increment();
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.value = _cursor.getInt(_cursorIndexOfValue);
            _item.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is kept for later recomputes and goes back to the pool in finalize
          // below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Increment getIncrement(String str_key) {
    final String _sql = "SELECT * FROM increments WHERE `str_key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which equals no str_key, so the lookup returns null.
    if (str_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str_key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("str_key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfSavedValue = _cursor.getColumnIndexOrThrow("saved_value");
      final Increment _result;
      // Only the first row is read; when no row matches, the result is null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        _result = new Increment();
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.value = _cursor.getInt(_cursorIndexOfValue);
        _result.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
