/*
 * Room DAO over the config table: it gives the whole list, for syncing or for observing, and
 * single entries looked up by key_name.
 */
package com.zallario.fapi.db.dao.config;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.vo.model.config.AppIntConfig;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.config.BaseConfig;

import java.util.List;

/**
 * The app_config entries; each typed getter emits null while its key is missing.
 */
@Dao
public abstract class AppConfigDao extends BaseDataDao1<BaseConfig> {

    @Override
    @Query("SELECT * FROM config")
    public abstract List<BaseConfig> getData();

    /**
     * Room re-emits the whole list whenever the config table changes.
     */
    @Query("SELECT * FROM config")
    public abstract LiveData<List<BaseConfig>> getLiveAppConfig();

    /**
     * The three typed getters run the same query and differ only in the class Room fills from the
     * row, so a caller must pick the getter that matches the key's value. LIMIT 1 keeps a single
     * row if a key repeats.
     */
    @Query("SELECT * FROM config WHERE `key_name` = :key_name LIMIT 1")
    public abstract LiveData<AppStringConfig> getStringConfig(String key_name);

    @Query("SELECT * FROM config WHERE `key_name` = :key_name LIMIT 1")
    public abstract LiveData<AppIntConfig> getIntConfig(String key_name);

    @Query("SELECT * FROM config WHERE `key_name` = :key_name LIMIT 1")
    public abstract LiveData<AppBooleanConfig> getBoolConfig(String key_name);
}
