/*
 * Room DAO over ad_names; getData returns every stored row for a whole-file sync to diff against.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.names.AdName;

import java.util.List;

@Dao
public abstract class AdsNamesDao extends BaseDataDao1<AdName> {

    @Override
    @Query("SELECT * FROM ad_names")
    public abstract List<AdName> getData();
}
