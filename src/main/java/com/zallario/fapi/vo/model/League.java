/*
 * Maps one row of the leagues table; Season rows point at it by league_id and are deleted with it.
 */
package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "leagues")
public class League {
    @PrimaryKey
    public int id;
    public int priority;
    public int current_season;

    /**
     * Rows are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality is by id only.
        return id == ((League) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
