package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.ui.AdUI;

import java.util.List;

@Dao
public abstract class AdDao extends BaseDataDao1<Ad> {

    @Override
    @Query("SELECT * FROM ads")
    public abstract List<Ad> getData();

    /**
     * One random ad per priority among the apps not installed (packages), taking ads in lang
     * before those for every language ("zz").
     */
    @Transaction
    @Query("SELECT * FROM (SELECT * FROM ads WHERE `adPackage` NOT IN (:packages) AND (lang = :lang OR lang = 'zz') ORDER BY `lang` = 'zz', RANDOM()) GROUP BY priority")
    public abstract LiveData<List<AdUI>> getLiveAds(String lang, List<String> packages);
}
