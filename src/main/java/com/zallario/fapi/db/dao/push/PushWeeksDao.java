/*
 * Room DAO over push_weeks; getData returns all stored rows, the set the whole-file sync diffs
 * against.
 */
package com.zallario.fapi.db.dao.push;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.push.PushWeek;

import java.util.List;

@Dao
public abstract class PushWeeksDao extends BaseDataDao1<PushWeek> {

    @Override
    @Query("SELECT * FROM push_weeks")
    public abstract List<PushWeek> getData();
}
