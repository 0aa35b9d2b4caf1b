/*
 * Room DAO over seasons, read whole for syncing or per league as LiveData.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Season;

import java.util.List;

@Dao
public abstract class SeasonDao extends BaseDataDao1<Season> {

    @Override
    @Query("SELECT * FROM seasons")
    public abstract List<Season> getData();

    /**
     * Names sort as text, highest first; the LiveData re-emits whenever the seasons table changes.
     */
    @Query("SELECT * FROM seasons WHERE `league_id` = :league_id ORDER BY `name` DESC")
    public abstract LiveData<List<Season>> getSeasonsByLeagueId(int league_id);
}
