package com.zallario.fapi.vo.model.ui;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.SeasonCommand;
import com.zallario.fapi.vo.model.names.BaseName;
import com.zallario.fapi.vo.model.names.CommandName;

import java.util.List;

/**
 * A team of a season with its names and its commands row.
 */
public class CommandSelect {
    @Embedded
    public SeasonCommand seasonCommand;

    @Relation(parentColumn = "command_id", entityColumn = "command_id")
    public List<CommandName> names;

    @Relation(parentColumn = "command_id", entityColumn = "id")
    public List<Command> command;

    /**
     * The name of the first team of the list (BaseName.getName), "" for an empty list.
     */
    public static String getName(List<CommandSelect> list) {
        return list == null || list.isEmpty() ? "" : BaseName.getName(list.get(0).names);
    }

    /**
     * The logo of the first team of the list, null when there is none.
     */
    public static String getLogoURL(List<CommandSelect> list) {
        if (list == null || list.isEmpty() || list.get(0).command == null || list.get(0).command.isEmpty()) {
            return null;
        }
        return list.get(0).command.get(0).getLogoURL();
    }
}
