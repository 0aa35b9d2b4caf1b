/*
 * Room DAO over tabs_tables, read whole so the sync can diff the file against every stored row.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.TabsTable;

import java.util.List;

@Dao
public abstract class TabsTablesDao extends BaseDataDao1<TabsTable> {

    @Override
    @Query("SELECT * FROM tabs_tables")
    public abstract List<TabsTable> getData();
}
