/*
 * Room DAO over tab_names; getData returns every stored row for a whole-file sync to diff against.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.names.TabName;

import java.util.List;

@Dao
public abstract class TabNamesDao extends BaseDataDao1<TabName> {

    @Override
    @Query("SELECT * FROM tab_names")
    public abstract List<TabName> getData();
}
