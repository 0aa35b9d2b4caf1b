/*
 * Maps a push group title in one language to push_group_names, one row per group and iso_code,
 * deleted with its group. BaseName.getName chooses which title is shown.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.push.PushGroup;

import java.util.Objects;

/**
 * A push group title in one language.
 */
@Entity(tableName = "push_group_names",
        primaryKeys = {"push_group", "iso_code"},
        foreignKeys = @ForeignKey(entity = PushGroup.class, parentColumns = "id", childColumns = "push_group", onDelete = ForeignKey.CASCADE),
        indices = {@Index("push_group"), @Index("iso_code")})
public class PushGroupName extends BaseName {
    // Id of the owning PushGroup; the key and the foreign key both use the column name push_group.
    public int push_group;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PushGroupName that = (PushGroupName) o;
        // Equality ignores the title text.
        return push_group == that.push_group && Objects.equals(iso_code, that.iso_code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(push_group, iso_code);
    }
}
