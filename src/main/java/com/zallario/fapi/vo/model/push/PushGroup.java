package com.zallario.fapi.vo.model.push;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zallario.fapi.vo.model.Season;

/**
 * A set of matches the user can get pushes for; isOn is its default state and
 * hasCommandsSelector lets the user pick teams in it.
 */
@Entity(tableName = "push_groups",
        foreignKeys = @ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE),
        indices = {@Index("id"), @Index("season_id")})
public class PushGroup {
    @PrimaryKey
    public int id;
    public int tab;
    public int season_id;
    public boolean hasCommandsSelector;
    public boolean isOn;

    /**
     * Rows are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((PushGroup) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
