/*
 * Room result that pairs one top scorer row with the season teams sharing its command_id, and
 * builds the URLs for the player's flag and the team's logo.
 */
package com.zallario.fapi.vo.model.ui;

import android.content.Context;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.SeasonCommand;
import com.zallario.fapi.vo.model.TopScorer;

import java.util.List;

public class TopScorerRowUI {
    @Embedded
    public TopScorer row;

    /**
     * The list is loaded from SeasonCommand rows but read as CommandSelect, so it carries whatever
     * that class relates.
     */
    @Relation(parentColumn = "command_id", entityColumn = "command_id", entity = SeasonCommand.class)
    public List<CommandSelect> commandSelectList;

    /**
     * The flag of the player's nationality, null without a row.
     */
    public String getFlagURL() {
        // The nationality fills the placeholder of the Config.flags_url format, e.g. a nationality
        // code becomes the flag file's path.
        return row == null ? null : String.format(Config.flags_url, row.nationality);
    }

    public String getCommandLogoURL(Context context) {
        return CommandSelect.getLogoURL(commandSelectList);
    }
}
