/*
 * Maps Ad objects to and from the `ads` table of a RoomDatabase, and builds an observable list
 * that joins each ad with its `ad_names` rows. Three statement adapters made in the constructor
 * hold the insert, delete and update SQL, and each binds an Ad's fields in column order. Every
 * write method wraps one adapter call in a transaction, so a failure rolls that whole call back.
 * getLiveAds builds a query from a language and a package exclusion list. It recomputes the query
 * on the database's query executor whenever either table changes, and fills each result's name
 * list with a second, batched query.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.names.AdName;
import com.zallario.fapi.vo.model.ui.AdUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the abstract AdDao against one RoomDatabase. All four fields are set once in the
 * constructor and shared by every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDao_Impl extends AdDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so an Ad whose row conflicts with an existing one replaces that
  // row instead of failing.
  private final EntityInsertionAdapter<Ad> __insertionAdapterOfAd;

  // Deletes match on id alone; the other fields of the passed Ad are never bound.
  private final EntityDeletionOrUpdateAdapter<Ad> __deletionAdapterOfAd;

  private final EntityDeletionOrUpdateAdapter<Ad> __updateAdapterOfAd;

  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAd = new EntityInsertionAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ads`(`id`,`lang`,`priority`,`adPackage`,`imgUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        // Parameter order must match the column list in createQuery: id 1, lang 2, priority 3,
        // adPackage 4, imgUrl 5. Null string fields are bound as SQL NULL instead of being passed
        // to bindString.
        stmt.bindLong(1, value.id);
        if (value.lang == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lang);
        }
        stmt.bindLong(3, value.priority);
        if (value.adPackage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.adPackage);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgUrl);
        }
      }
    };
    this.__deletionAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ads` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws on a constraint violation. The row is
        // found by the id in the WHERE clause, and SET writes that same id back, so the id never
        // changes.
        return "UPDATE OR ABORT `ads` SET `id` = ?,`lang` = ?,`priority` = ?,`adPackage` = ?,`imgUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
        if (value.lang == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lang);
        }
        stmt.bindLong(3, value.priority);
        if (value.adPackage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.adPackage);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgUrl);
        }
        // The WHERE id is bound last, after the five SET values; an Ad whose id has no row updates
        // nothing.
        stmt.bindLong(6, value.id);
      }
    };
  }

  // setTransactionSuccessful must come before endTransaction in finally, or endTransaction rolls
  // the change back. An exception from the adapter skips that call and so undoes the write.
  @Override
  public void insert(final Ad ad) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAd.insert(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Ad> ads) {
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so if one row fails, the rows already
      // inserted in this call are rolled back too.
      __insertionAdapterOfAd.insert(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Ad ad) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAd.handle(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Ad> ads) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element, all inside this same transaction.
      __deletionAdapterOfAd.handleMultiple(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Ad ad) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAd.handle(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Ad> ads) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAd.handleMultiple(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Ad> added, final List<Ad> deleted, final List<Ad> updated) {
    __db.beginTransaction();
    try {
      // Runs the inherited checkLists inside one transaction, so whatever it writes for the three
      // lists commits or rolls back together.
      super.checkLists(added, deleted, updated);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Ad> getData() {
    final String _sql = "SELECT * FROM ads";
    // Reads every row with no filter or order. The acquired statement is released with the cursor
    // in finally, whether or not reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfAdPackage = _cursor.getColumnIndexOrThrow("adPackage");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("imgUrl");
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.adPackage = _cursor.getString(_cursorIndexOfAdPackage);
        _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AdUI>> getLiveAds(final String lang, final List<String> packages) {
    // The SQL is built at call time because the NOT IN list needs one placeholder per package.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM (SELECT * FROM ads WHERE `adPackage` NOT IN (");
    final int _inputSize = packages.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (lang = ");
    _stringBuilder.append("?");
    // The inner query keeps ads outside the excluded packages whose lang is the given one or 'zz'.
    // It orders rows in the given lang first, because `lang` = 'zz' is 0 for them and 1 for 'zz',
    // and then orders randomly. The outer GROUP BY collapses this to one row per priority value.
    _stringBuilder.append(" OR lang = 'zz') ORDER BY `lang` = 'zz', RANDOM()) GROUP BY priority");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : packages) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Packages take parameters 1 to n and lang takes n + 1. For packages [a, b] the SQL holds
    // (?,?) and lang binds at index 3.
    _argIndex = 1 + _inputSize;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The bound statement is captured here and reused by every recompute instead of being built
    // again.
    return new ComputableLiveData<List<AdUI>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AdUI> compute() {
        // The observer is made and registered only on the first compute. It watches both ads and
        // ad_names, since the result depends on both, and its invalidate call makes the LiveData
        // recompute on the executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ad_names","ads") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep it alive; the _observer field holds it
          // for as long as this object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The ad query and the name lookup run in one transaction, so both read the same state of
        // the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each ad id to the list that will hold its names; rows that share an id share
            // one list.
            final ArrayMap<Long, ArrayList<AdName>> _collectionAdNames = new ArrayMap<Long, ArrayList<AdName>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfAdPackage = _cursor.getColumnIndexOrThrow("adPackage");
            final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("imgUrl");
            final List<AdUI> _result = new ArrayList<AdUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Ad _tmpAd1;
              // The Ad is left null only when every selected column is null. A row with only some
              // null columns still yields an Ad.
              final boolean _isNull1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfAdPackage) && _cursor.isNull(_cursorIndexOfImgUrl);
              if (_isNull1) {
                _tmpAd1 = null;
              } else {
                _tmpAd1 = new Ad();
                _tmpAd1.id = _cursor.getInt(_cursorIndexOfId);
                _tmpAd1.lang = _cursor.getString(_cursorIndexOfLang);
                _tmpAd1.priority = _cursor.getInt(_cursorIndexOfPriority);
                _tmpAd1.adPackage = _cursor.getString(_cursorIndexOfAdPackage);
                _tmpAd1.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
              }
              final AdUI _item_1;
              _item_1 = new AdUI();
              // The AdUI gets its name list before any names are read, and the fetch below fills
              // that list in place. A row with a null id keeps adNames unset.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<AdName> _tmpAdNamesCollection = _collectionAdNames.get(_tmpKey);
                if (_tmpAdNamesCollection == null) {
                  _tmpAdNamesCollection = new ArrayList<AdName>();
                  _collectionAdNames.put(_tmpKey, _tmpAdNamesCollection);
                }
                _item_1.adNames = _tmpAdNamesCollection;
              }
              _item_1.ad = _tmpAd1;
              _result.add(_item_1);
            }
            // Runs after the loop so that every id is already in the map. It adds names into the
            // lists the AdUI objects already hold.
            __fetchRelationshipAdNamesAscomZallarioFapiVoModelNamesAdName(_collectionAdNames);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared statement is released only when this object is finalized, because every
      // recompute reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Fills each list in _map with the ad_names rows whose adId is that list's key. An empty map
  // returns without a query. A map larger than the bind parameter limit is copied into chunks of
  // at most that size, each handled by a recursive call. The chunks hold the same list objects, so
  // filling them fills _map's lists. With a limit of 999, 2500 keys split into chunks of 999, 999
  // and 502.
  private void __fetchRelationshipAdNamesAscomZallarioFapiVoModelNamesAdName(
      final ArrayMap<Long, ArrayList<AdName>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<AdName>> _tmpInnerMap = new ArrayMap<Long, ArrayList<AdName>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and then replaced with a fresh map, since the old one
        // was just handed on.
        if (_tmpIndex == androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAdNamesAscomZallarioFapiVoModelNamesAdName(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<AdName>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk. When the size is an exact multiple of the limit, this is
      // skipped because the loop already sent every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipAdNamesAscomZallarioFapiVoModelNamesAdName(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`adId` FROM `ad_names` WHERE `adId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One parameter per key, bound in key-set order starting at 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("adId");
      // With no adId column no row can be matched to a list, so every list stays as it is.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = _cursor.getColumnIndexOrThrow("iso_code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("adId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose adId is not in this map are skipped. Matching names are appended, so
          // several rows with the same adId all land in that ad's list.
          final ArrayList<AdName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AdName _item_1;
            _item_1 = new AdName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.adId = _cursor.getInt(_cursorIndexOfAdId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
