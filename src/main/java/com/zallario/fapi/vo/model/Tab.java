package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A screen of the main view: matchesType picks the fragment that shows it.
 */
@Entity(tableName = "tabs",
        foreignKeys = {
                @ForeignKey(entity = League.class, parentColumns = "id", childColumns = "league_id", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE)},
        indices = {@Index("league_id"), @Index("season_id")})
public class Tab {
    @PrimaryKey
    public int id;
    public int league_id;
    public int season_id;
    public boolean hasTable;
    public int matchesType;
    public int tablesType;

    /**
     * Rows are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((Tab) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
