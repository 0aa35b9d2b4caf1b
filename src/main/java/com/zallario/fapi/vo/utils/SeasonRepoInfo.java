package com.zallario.fapi.vo.utils;

/**
 * A data file that holds one season's rows, so it is diffed against that season's stored rows only.
 */
public class SeasonRepoInfo<T> extends RepoInfo<T> {
    private final int seasonId;

    public SeasonRepoInfo(Class<T> objectClass, String fileName, int seasonId) {
        super(objectClass, fileName);
        this.seasonId = seasonId;
    }

    public int getSeasonId() {
        return seasonId;
    }
}
