/*
 * Maps which rounds (weeks) of a season a tab shows, one row per tab, season and week. The row is
 * removed when its tab or its season is deleted.
 */
package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.Objects;

/**
 * A round of a season shown in a tab.
 */
@Entity(tableName = "tabs_weeks",
        primaryKeys = {"tab", "season_id", "week"},
        foreignKeys = {
                @ForeignKey(entity = Tab.class, parentColumns = "id", childColumns = "tab", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE)},
        indices = {@Index("tab"), @Index("season_id"), @Index("week")})
public class TabsWeek {
    public int tab;
    public int season_id;
    // The round number; unlike season_id it has no foreign key, only an index.
    public int week;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TabsWeek that = (TabsWeek) o;
        // Equality follows the three-column primary key, as hashCode does.
        return tab == that.tab && season_id == that.season_id && week == that.week;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tab, season_id, week);
    }
}
