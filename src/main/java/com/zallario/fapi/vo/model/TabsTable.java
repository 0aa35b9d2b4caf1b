/*
 * Maps which league table rounds of a season a tab shows, one row per tab, season and round.
 * Deleting the tab or the season deletes the row.
 */
package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.Objects;

/**
 * A league table round of a season shown in a tab.
 */
@Entity(tableName = "tabs_tables",
        primaryKeys = {"tab", "season_id", "round"},
        foreignKeys = {
                @ForeignKey(entity = Tab.class, parentColumns = "id", childColumns = "tab", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE)},
        indices = {@Index("tab"), @Index("season_id"), @Index("round")})
public class TabsTable {
    public int tab;
    public int season_id;
    // The round number within the season; it has no foreign key, so its value is stored as given
    // without a check.
    public int round;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TabsTable that = (TabsTable) o;
        // All three key fields must match, and hashCode hashes the same three.
        return tab == that.tab && season_id == that.season_id && round == that.round;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tab, season_id, round);
    }
}
