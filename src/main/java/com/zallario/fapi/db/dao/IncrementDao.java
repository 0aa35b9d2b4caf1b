/*
 * Keeps the increments table, rows of a name with a value and a saved value, in step with three
 * change lists. checkLists inserts, then sets only the value of each updated item by name, then
 * deletes. checkListsWithGlobal runs that and then writes one more increment in full.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.Increment;

import java.util.List;

@Dao
public abstract class IncrementDao extends BaseDao<Increment> {

    @Transaction
    @Override
    public void checkLists(List<Increment> insertList, List<Increment> updateList, List<Increment> deleteList) {
        insertAll(insertList);
        for(Increment item : updateList){
            // Only value changes; saved_value stays as stored, unlike update, which writes every
            // column.
            updateIncrement(item.name, item.value);
        }
        deleteAll(deleteList);
    }

    @Transaction
    public void checkListsWithGlobal(List<Increment> insertList, List<Increment> updateList, List<Increment> deleteList, Increment globalIncrement) {
        checkLists(insertList, updateList, deleteList);

        // A null globalIncrement skips the final write; the three lists are still applied.
        if(globalIncrement != null){
            update(globalIncrement);
        }
    }

    @Query("SELECT * FROM increments")
    public abstract List<Increment> getIncrements();

    @Query("SELECT * FROM increments")
    public abstract LiveData<List<Increment>> getLiveIncrements();

    @Query("UPDATE increments SET value = :value  WHERE str_key = :name")
    public abstract void updateIncrement(String name, int value);

    @Query("SELECT * FROM increments WHERE `str_key` = :str_key")
    public abstract Increment getIncrement(String str_key);
}
