/*
 * Room DAO over command_names; getData returns every stored row, which the whole-file sync diffs
 * against.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.names.CommandName;

import java.util.List;

@Dao
public abstract class CommandNamesDao extends BaseDataDao1<CommandName> {

    @Override
    @Query("SELECT * FROM command_names")
    public abstract List<CommandName> getData();
}
