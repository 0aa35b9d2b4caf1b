/*
 * Maps the link between a team and a season to season_commands. It is keyed by both ids, so a team
 * appears once per season, and deleting the team or the season deletes the link.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.Objects;

/**
 * A team taking part in a season, with its group in that season.
 */
@Entity(tableName = "season_commands",
        primaryKeys = {"command_id", "season_id"},
        foreignKeys = {
                @ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Command.class, parentColumns = "id", childColumns = "command_id", onDelete = ForeignKey.CASCADE)},
        indices = {@Index("command_id"), @Index("season_id")})
public class SeasonCommand {
    public int command_id;
    public int season_id;
    // The column is game_group, so queries must use that name rather than group, which is an SQL
    // keyword.
    @ColumnInfo(name = "game_group")
    public String group;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SeasonCommand that = (SeasonCommand) o;
        // Matches the composite primary key, so group is ignored when comparing.
        return command_id == that.command_id && season_id == that.season_id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(command_id, season_id);
    }
}
