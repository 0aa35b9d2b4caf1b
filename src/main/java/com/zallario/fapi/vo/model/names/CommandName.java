/*
 * Maps a team name in one language to command_names, one row per team and iso_code, removed with
 * its team. CommandSelect loads these by command_id for BaseName.getName.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.Command;

import java.util.Objects;

/**
 * A team name in one language.
 */
@Entity(tableName = "command_names",
        primaryKeys = {"command_id", "iso_code"},
        foreignKeys = @ForeignKey(entity = Command.class, parentColumns = "id", childColumns = "command_id", onDelete = ForeignKey.CASCADE),
        indices = {@Index("command_id"), @Index("iso_code")})
public class CommandName extends BaseName {
    public int command_id;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommandName that = (CommandName) o;
        // The name text is not compared; only team and language decide equality, matching the
        // primary key.
        return command_id == that.command_id && Objects.equals(iso_code, that.iso_code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(command_id, iso_code);
    }
}
