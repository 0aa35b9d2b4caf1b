package com.zallario.fapi.db.dao;

import java.util.List;

/**
 * A DAO of a data file synced whole (RepoInfo): DataRepo diffs it against getData.
 */
public abstract class BaseDataDao1<T> extends BaseDataDao<T> {

    @Override
    public abstract List<T> getData();

    /**
     * The file is not split by season, so its rows are all the rows.
     */
    @Override
    public List<T> getDataWithSeason(int season_id) {
        return getData();
    }
}
