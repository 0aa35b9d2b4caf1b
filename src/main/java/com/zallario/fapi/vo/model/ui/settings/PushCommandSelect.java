package com.zallario.fapi.vo.model.ui.settings;

import android.content.Context;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.names.BaseName;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.push.PushCommand;

import java.util.List;

/**
 * A team of a push group with its names and its commands row.
 */
public class PushCommandSelect {
    @Embedded
    public PushCommand pushCommand;

    @Relation(parentColumn = "command_id", entityColumn = "command_id")
    public List<CommandName> names;

    @Relation(parentColumn = "command_id", entityColumn = "id")
    public List<Command> command;

    public int getID() {
        return pushCommand.command_id;
    }

    public String getName(Context context) {
        return BaseName.getName(names);
    }

    /**
     * The team's logo, null when its commands row is missing.
     */
    public String getCommandURL() {
        return command == null || command.isEmpty() ? null : command.get(0).getLogoURL();
    }
}
