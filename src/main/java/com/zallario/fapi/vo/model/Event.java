/*
 * Maps one match event to a row of the events table, tied to its fixture and its team so that
 * deleting either one also deletes the event. The five-column index covers match, minute, added
 * minute, priority and event type, which fits reading a match's events in that sort order.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Something that happened in a match (goal, card, substitution) for one team.
 */
@Entity(tableName = "events",
        foreignKeys = {
                @ForeignKey(entity = Fixture.class, parentColumns = "id", childColumns = "match_id", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Command.class, parentColumns = "id", childColumns = "team", onDelete = ForeignKey.CASCADE)},
        indices = {@Index("match_id"), @Index("team"),
                @Index({"match_id", "minute", "additional_minute", "priority", "event_type"})})
public class Event {
    @PrimaryKey
    public int id;
    public int match_id;
    public int team;
    // The column is named event_type, so SQL must use that name and not type.
    @ColumnInfo(name = "event_type")
    public String type;
    public int local_score;
    public int visitor_score;
    public String name;
    public int minute;
    public int priority;
    public int additional_minute;

    /**
     * Rows are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Identity is the id alone, so two objects with the same id but different scores compare
        // equal.
        return id == ((Event) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
