package com.zallario.fapi.vo.model.ui;

import androidx.room.Relation;

import com.zallario.fapi.vo.model.names.WeekName;

import java.util.List;

/**
 * A round of a season; current_week is the same for every round of one query (the round nearest
 * to now).
 */
public class WeekUI {
    public int week;
    public int season_id;
    public int current_week;

    @Relation(parentColumn = "week", entityColumn = "week")
    public List<WeekName> season_week_names;
}
