/*
 * Maps a round covered by a push group to push_weeks, one row per group and week, deleted with the
 * group.
 */
package com.zallario.fapi.vo.model.push;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.Objects;

/**
 * A round covered by a push group.
 */
@Entity(tableName = "push_weeks",
        primaryKeys = {"push_group", "week"},
        foreignKeys = @ForeignKey(entity = PushGroup.class, parentColumns = "id", childColumns = "push_group", onDelete = ForeignKey.CASCADE),
        indices = {@Index("push_group"), @Index("week")})
public class PushWeek {
    public int push_group;
    // The round number; no foreign key links it to any fixture.
    public int week;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PushWeek that = (PushWeek) o;
        // Equal when group and week match.
        return push_group == that.push_group && week == that.week;
    }

    @Override
    public int hashCode() {
        return Objects.hash(push_group, week);
    }
}
