package com.zallario.fapi.vo.model;

/**
 * Where a match is shown: its tab, round (week) and id.
 */
public class Navigation {
    public int week;
    public int tab;
    public int match;

    public Navigation(int week, int tab, int match) {
        this.week = week;
        this.tab = tab;
        this.match = match;
    }
}
