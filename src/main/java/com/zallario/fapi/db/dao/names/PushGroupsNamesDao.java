/*
 * Room DAO over push_group_names; getData returns every stored row, which the whole-file sync
 * diffs against.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.names.PushGroupName;

import java.util.List;

@Dao
public abstract class PushGroupsNamesDao extends BaseDataDao1<PushGroupName> {

    @Override
    @Query("SELECT * FROM push_group_names")
    public abstract List<PushGroupName> getData();
}
