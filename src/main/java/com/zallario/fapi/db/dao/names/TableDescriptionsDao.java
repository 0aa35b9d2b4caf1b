/*
 * Room DAO over tables_descriptions, synced per season: a description belongs to a season when its
 * table_id is among that season's table ids.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao;
import com.zallario.fapi.vo.model.names.TableDescription;

import java.util.List;

@Dao
public abstract class TableDescriptionsDao extends BaseDataDao<TableDescription> {

    @Override
    @Query("SELECT * FROM tables_descriptions WHERE table_id IN (SELECT id FROM tables WHERE season_id = :season_id)")
    public abstract List<TableDescription> getDataWithSeason(int season_id);
}
