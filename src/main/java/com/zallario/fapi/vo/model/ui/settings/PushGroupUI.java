package com.zallario.fapi.vo.model.ui.settings;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.names.BaseName;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;

import java.util.List;

/**
 * A push group with its names and the teams the user can pick in it.
 */
public class PushGroupUI {
    @Embedded
    public PushGroup pushGroup;

    @Relation(parentColumn = "id", entityColumn = "push_group", entity = PushCommand.class)
    public List<PushCommandSelect> commands;

    @Relation(parentColumn = "id", entityColumn = "push_group")
    public List<PushGroupName> names;

    public String getName() {
        return BaseName.getName(names);
    }
}
