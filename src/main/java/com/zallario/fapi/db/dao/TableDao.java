/*
 * Room DAO over tables, synced per season; its live queries return a season's tables as TableUI,
 * either all of them or only chosen rounds.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.ui.table.TableUI;

import java.util.List;

@Dao
public abstract class TableDao extends BaseDataDao<Table> {

    @Override
    @Query("SELECT * FROM tables WHERE season_id = :season_id")
    public abstract List<Table> getDataWithSeason(int season_id);

    /**
     * The season's tables of the given rounds by round, with round 0 last.
     */
    @Transaction
    @Query("SELECT * FROM tables WHERE `season_id` = :season_id AND round IN (:rounds) ORDER BY round = 0, round ASC")
    public abstract LiveData<List<TableUI>> getTabTable(int season_id, List<Integer> rounds);

    /**
     * round = 0 is 1 only for round 0, so that round sorts last: rounds 2, 0, 1 come back as 1, 2,
     * 0.
     */
    @Transaction
    @Query("SELECT * FROM tables WHERE `season_id` = :season_id ORDER BY round = 0, round ASC")
    public abstract LiveData<List<TableUI>> getAllTables(int season_id);
}
