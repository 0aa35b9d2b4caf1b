/*
 * Maps a player's standing in a season's scorer list to top_scorers, one row per season and
 * player. The team in command_id also has a cascading foreign key, so deleting the team or the
 * season drops the row.
 */
package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.Objects;

/**
 * A player's goals in a season; nationality is the country code of the player's flag.
 */
@Entity(tableName = "top_scorers",
        primaryKeys = {"season_id", "people_id"},
        foreignKeys = {
                @ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Command.class, parentColumns = "id", childColumns = "command_id", onDelete = ForeignKey.CASCADE)},
        indices = {@Index("season_id"), @Index("people_id"), @Index("command_id")})
public class TopScorer {
    public int season_id;
    // The player id has no foreign key, only an index.
    public int people_id;
    public int command_id;
    public int position;
    public int goals;
    public int priority;
    public String nationality;
    public String name;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopScorer that = (TopScorer) o;
        // command_id is not part of identity, so a player listed under another team in the same
        // season is still the same row.
        return season_id == that.season_id && people_id == that.people_id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(season_id, people_id);
    }
}
