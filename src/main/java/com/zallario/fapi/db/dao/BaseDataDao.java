package com.zallario.fapi.db.dao;

import java.util.List;

/**
 * A DAO that DataRepo syncs a data file into. This base serves files split by season
 * (SeasonRepoInfo): DataRepo diffs them against getDataWithSeason. Files synced whole use
 * BaseDataDao1.
 */
public abstract class BaseDataDao<T> extends BaseDao<T> {

    /**
     * The stored rows of one season.
     */
    public abstract List<T> getDataWithSeason(int season_id);

    /**
     * Every stored row. A DAO of a file split by season has no whole file to diff against.
     */
    public List<T> getData() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is synced by season");
    }
}
