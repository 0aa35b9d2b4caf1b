/*
 * Maps a team offered in a push group's team picker to push_commands, one row per group and team.
 * Deleting either the group or the team drops the row.
 */
package com.zallario.fapi.vo.model.push;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.Command;

import java.util.Objects;

/**
 * A team the user can pick in a push group.
 */
@Entity(tableName = "push_commands",
        primaryKeys = {"push_group", "command_id"},
        foreignKeys = {
                @ForeignKey(entity = PushGroup.class, parentColumns = "id", childColumns = "push_group", onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Command.class, parentColumns = "id", childColumns = "command_id", onDelete = ForeignKey.CASCADE)},
        indices = {@Index("push_group"), @Index("command_id")})
public class PushCommand {
    // Id of the PushGroup; it also has its own index for the cascade from push_groups.
    public int push_group;
    public int command_id;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PushCommand that = (PushCommand) o;
        // Both ids must match; there are no other fields.
        return push_group == that.push_group && command_id == that.command_id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(push_group, command_id);
    }
}
