/*
 * Room DAO over push_commands; getData returns every stored row, which the whole-file sync diffs
 * against.
 */
package com.zallario.fapi.db.dao.push;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.push.PushCommand;

import java.util.List;

@Dao
public abstract class PushCommandsDao extends BaseDataDao1<PushCommand> {

    @Override
    @Query("SELECT * FROM push_commands")
    public abstract List<PushCommand> getData();
}
