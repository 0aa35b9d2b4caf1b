package com.zallario.fapi.vo.utils;

/**
 * Season id (in baseId) and week of an events file.
 */
public class SeasonIdAndWeek extends BaseId {
    public int week;
}
