/*
 * Maps a round name of a season in one language to week_names, keyed by season, week and iso_code.
 * Removing the season removes its round names.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.Season;

import java.util.Objects;

/**
 * A round name of a season in one language.
 */
@Entity(tableName = "week_names",
        primaryKeys = {"season_id", "week", "iso_code"},
        foreignKeys = @ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE),
        indices = {@Index("season_id"), @Index("week"), @Index("iso_code")})
public class WeekName extends BaseName {
    public int season_id;
    // The round number; no foreign key ties it to a fixture or a TabsWeek, only an index.
    public int week;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WeekName that = (WeekName) o;
        // Equality follows the three-part key, not the text.
        return season_id == that.season_id && week == that.week && Objects.equals(iso_code, that.iso_code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(season_id, week, iso_code);
    }
}
