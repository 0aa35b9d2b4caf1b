/*
 * Selects a season's table rows through their tables: a row belongs to the season when its
 * table_id is one of that season's table ids.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.TableRow;

import java.util.List;

@Dao
public abstract class TableRowDao extends BaseDataDao<TableRow> {

    @Override
    @Query("SELECT * FROM tables_rows WHERE table_id IN (SELECT id FROM tables WHERE season_id = :season_id)")
    public abstract List<TableRow> getDataWithSeason(int season_id);
}
