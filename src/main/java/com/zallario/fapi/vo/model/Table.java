package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A league table of one round of a season.
 */
@Entity(tableName = "tables",
        foreignKeys = @ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE),
        indices = @Index("season_id"))
public class Table {
    @PrimaryKey
    public int id;
    public int season_id;
    public int round;

    /**
     * Rows are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((Table) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
