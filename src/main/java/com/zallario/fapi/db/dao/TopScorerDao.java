/*
 * Room DAO over top_scorers, read per season both for syncing and as live TopScorerRowUI lists.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.List;

@Dao
public abstract class TopScorerDao extends BaseDataDao<TopScorer> {

    @Override
    @Query("SELECT * FROM top_scorers WHERE season_id = :season_id")
    public abstract List<TopScorer> getDataWithSeason(int season_id);

    /**
     * Rows tied on position sort by fewer goals first, then by priority: at position 1, a 5-goal
     * row comes before a 7-goal row.
     */
    @Transaction
    @Query("SELECT * FROM top_scorers WHERE season_id = :season_id ORDER BY position ASC, goals ASC, priority ASC")
    public abstract LiveData<List<TopScorerRowUI>> getTopScorers(int season_id);
}
