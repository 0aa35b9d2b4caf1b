package com.zallario.fapi.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

/**
 * Writes shared by every DAO. Inserts replace a row with the same key; updates and deletes match
 * rows by key.
 */
public abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(T obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<T> obj);

    @Delete
    public abstract void delete(T obj);

    @Delete
    public abstract void deleteAll(List<T> obj);

    @Update
    public abstract void update(T obj);

    @Update
    public abstract void updateAll(List<T> obj);

    /**
     * Applies a sync diff in one transaction: insert, then update, then delete.
     */
    @Transaction
    public void checkLists(List<T> insertList, List<T> updateList, List<T> deleteList) {
        insertAll(insertList);
        updateAll(updateList);
        deleteAll(deleteList);
    }
}
