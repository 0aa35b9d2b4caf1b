/*
 * Room DAO over the leagues table; getData returns every stored row for a whole-file sync to
 * compare against.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.League;

import java.util.List;

@Dao
public abstract class LeagueDao extends BaseDataDao1<League> {

    @Override
    @Query("SELECT * FROM leagues")
    public abstract List<League> getData();
}
