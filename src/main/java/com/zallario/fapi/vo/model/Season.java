/*
 * Maps one season of a league to the seasons table, removed when its league is. Fixtures, tables,
 * tabs, push groups and other rows keyed by season_id cascade from it in turn.
 */
package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "seasons",
        foreignKeys = @ForeignKey(entity = League.class, parentColumns = "id", childColumns = "league_id", onDelete = ForeignKey.CASCADE),
        indices = @Index("league_id"))
public class Season {
    @PrimaryKey
    public int id;
    /**
     * Indexed, so the cascade from leagues can find the seasons of a league.
     */
    public int league_id;
    public String name;

    /**
     * Rows are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((Season) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
