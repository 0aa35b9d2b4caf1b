/*
 * Maps one match to a row of the fixtures table, linked to its season and to the home and away
 * teams. Deleting any of them cascades to the fixture, and the season-and-week index fits loading
 * one round of a season.
 */
package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zallario.fapi.vo.model.converters.BaseDate;

/**
 * A match. The feed gives its start as start_time (epoch milliseconds), which FixturesRepo
 * turns into start_date before storing.
 */
@Entity(tableName = "fixtures",
        foreignKeys = {
                @ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Command.class, parentColumns = "id", childColumns = "local_command", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Command.class, parentColumns = "id", childColumns = "visitor_command", onDelete = ForeignKey.CASCADE)},
        indices = {@Index("season_id"), @Index("local_command"), @Index("visitor_command"), @Index({"season_id", "week"})})
public class Fixture {
    @PrimaryKey
    public int id;
    public int season_id;
    public int local_command;
    public int visitor_command;
    public int local_score;
    public int visitor_score;
    public int week;
    public int status;
    public int statusCode;
    public String statusText;
    public String stadium;
    public String dynamic_link;
    // Stored as epoch milliseconds through DateTypeConverter, and a null date is stored as NULL.
    public BaseDate start_date;

    // @Ignore keeps this out of the table, so it is 0 on every row that Room reads back.
    @Ignore
    public long start_time;

    /**
     * Rows are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only the id decides equality, not the scores or the status.
        return id == ((Fixture) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
