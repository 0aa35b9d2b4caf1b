package com.zallario.fapi.vo.model.ui.table;

import android.content.Context;
import android.graphics.Color;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.SeasonCommand;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.ui.CommandSelect;

import java.util.List;

/**
 * A team's line of a league table, with its team.
 */
public class TableRowUI implements IsTableRow {
    @Embedded
    public TableRow row;

    @Relation(parentColumn = "id", entityColumn = "command_id", entity = SeasonCommand.class)
    public List<CommandSelect> commandSelectList;

    /**
     * What the row's position means, set from the table's descriptions.
     */
    @Ignore
    public String description;

    @Override
    public int getType() {
        return 2;
    }

    /**
     * The row's colour (e.g. "#1B5E20") as a colour int, 0 when it has none.
     */
    public int getColor() {
        return row == null || row.color == null || row.color.isEmpty() ? 0 : Color.parseColor(row.color);
    }

    public String getCommandName(Context context) {
        return CommandSelect.getName(commandSelectList);
    }

    public String getCommandLogoURL(Context context) {
        return CommandSelect.getLogoURL(commandSelectList);
    }
}
