/*
 * Maps one team's standing in one league table to tables_rows. It is keyed by team id and table
 * id, so a team has one line per table, and removing the table or the team removes the line.
 */
package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.Objects;

/**
 * A team's line in a league table; id is the team's id.
 */
@Entity(tableName = "tables_rows",
        primaryKeys = {"id", "table_id"},
        foreignKeys = {
                @ForeignKey(entity = Table.class, parentColumns = "id", childColumns = "table_id", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Command.class, parentColumns = "id", childColumns = "id", onDelete = ForeignKey.CASCADE)},
        indices = {@Index("id"), @Index("table_id")})
public class TableRow {
    // This is both the team's id and part of the key; the foreign key points it at commands.id.
    public int id;
    public int table_id;
    public int position;
    public int matches_played;
    public int wins;
    public int draws;
    public int losts;
    public int goals_for;
    public int goals_against;
    public int points;
    public String color;
    public int liveStatus;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TableRow that = (TableRow) o;
        // Only the key counts, so rows with the same key but different points are equal.
        return id == that.id && table_id == that.table_id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, table_id);
    }
}
