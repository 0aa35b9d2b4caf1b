/*
 * Declares for Room that getData loads every row of season_commands as SeasonCommand objects;
 * other methods are inherited from BaseDataDao1.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.SeasonCommand;

import java.util.List;

@Dao
public abstract class SeasonCommandDao extends BaseDataDao1<SeasonCommand> {
    @Override
    @Query("SELECT * FROM season_commands")
    public abstract List<SeasonCommand> getData();
}
