/*
 * Room DAO over tables_names, synced per season by matching each table_id against the ids of the
 * season's tables.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao;
import com.zallario.fapi.vo.model.names.TableName;

import java.util.List;

@Dao
public abstract class TableNamesDao extends BaseDataDao<TableName> {

    @Override
    @Query("SELECT * FROM tables_names WHERE table_id IN (SELECT id FROM tables WHERE season_id = :season_id)")
    public abstract List<TableName> getDataWithSeason(int season_id);
}
