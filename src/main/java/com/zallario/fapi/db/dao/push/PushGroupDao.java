/*
 * Declares read-only queries over push_groups that the database library implements, from
 * whole-table reads to single-group lookups by season. One lookup joins push_weeks to keep only
 * groups that have a row for one of the requested weeks.
 */
package com.zallario.fapi.db.dao.push;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.List;

@Dao
public abstract class PushGroupDao extends BaseDataDao1<PushGroup> {
    @Override
    @Query("SELECT * FROM push_groups")
    public abstract List<PushGroup> getData();

    @Query("SELECT * FROM push_groups")
    @Transaction
    public abstract LiveData<List<PushGroupUI>> getPushGroupsUI();

    @Query("SELECT * FROM push_groups WHERE season_id = :season_id AND hasCommandsSelector = 1")
    public abstract List<PushGroup> getPushGroupsForDeprecatedConfig(int season_id);

    @Query("SELECT * FROM push_groups WHERE season_id = :season_id LIMIT 1")
    public abstract PushGroup getPushGroup(int season_id);

    /**
     * LIMIT 1 returns the first match SQLite yields, or null when there is none. An empty weeks
     * list matches no week and so also returns null.
     */
    @Query("SELECT P.* FROM push_groups as P, push_weeks AS W WHERE P.id = W.push_group AND P.season_id = :season_id AND W.week IN (:weeks) LIMIT 1")
    public abstract PushGroup getPushGroup(int season_id, List<Integer> weeks);
}
