/*
 * Declares Room queries over the tabs table; Room supplies the implementation of this abstract
 * DAO.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.ui.TabUI;

import java.util.List;

@Dao
public abstract class TabDao extends BaseDataDao1<Tab> {

    @Override
    @Query("SELECT * FROM tabs")
    public abstract List<Tab> getData();

    @Transaction
    @Query("SELECT * FROM tabs")
    public abstract LiveData<List<TabUI>> getLiveTabs();
}
