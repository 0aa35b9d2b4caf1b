/*
 * Room DAO over week_names; getData returns every stored row, which the whole-file sync diffs
 * against.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.names.WeekName;

import java.util.List;

@Dao
public abstract class WeekNamesDao extends BaseDataDao1<WeekName> {

    @Override
    @Query("SELECT * FROM week_names")
    public abstract List<WeekName> getData();
}
