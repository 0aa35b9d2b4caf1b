/*
 * Room result for one match row of the match list: the fixture is embedded and the home and away
 * season teams are matched from local_command and visitor_command against command_id. Names and
 * logos come from those team lists through CommandSelect, and scores come straight from the
 * fixture. The score, separator and status colours share one rule: a status above 0 gives
 * ScoreColor.LIVE, any other gives DEFAULT. The start time and the status text fall back to ""
 * when missing.
 */
package com.zallario.fapi.vo.model.ui.match;

import android.content.Context;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.SeasonCommand;
import com.zallario.fapi.vo.model.ui.CommandSelect;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A match with both teams. A status above 0 means the match is being played.
 */
public class MatchRowUI implements IsMatchRow {
    @Embedded
    public Fixture match;

    /**
     * Each relation is loaded from SeasonCommand rows and read as CommandSelect.
     */
    @Relation(parentColumn = "local_command", entityColumn = "command_id", entity = SeasonCommand.class)
    public List<CommandSelect> lc_command;

    @Relation(parentColumn = "visitor_command", entityColumn = "command_id", entity = SeasonCommand.class)
    public List<CommandSelect> vc_command;

    /**
     * The bell state from Config.getAlarmStateForMatch.
     */
    @Ignore
    public int alarmState;

    @Override
    public int getType() {
        // Type 0 tells the list adapter this is a match and not a day header, which returns 1.
        return 0;
    }

    public String getLocalCommandName(Context context) {
        return CommandSelect.getName(lc_command);
    }

    public String getVisitorCommandName(Context context) {
        return CommandSelect.getName(vc_command);
    }

    public String getLocalCommandLogoURL(Context context) {
        return CommandSelect.getLogoURL(lc_command);
    }

    public String getVisitorCommandLogoURL(Context context) {
        return CommandSelect.getLogoURL(vc_command);
    }

    public int getLocalScore() {
        // The fixture must be set, since a null match throws here and in every getter below that
        // reads it.
        return match.local_score;
    }

    public int getVisitorScore() {
        return match.visitor_score;
    }

    public ScoreColor getScoreColor() {
        return isLive() ? ScoreColor.LIVE : ScoreColor.DEFAULT;
    }

    public ScoreColor getScoreSeparatorColor() {
        return getScoreColor();
    }

    public ScoreColor getStatusColor() {
        return getScoreColor();
    }

    /**
     * The local start time, e.g. "15:00"; "" without a start date.
     */
    public String getMatchStartTime() {
        if (match.start_date == null) {
            return "";
        }
        // A new formatter is built on each call; it uses the device's default time zone and locale
        // with a 24-hour clock.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(match.start_date.getTime()));
    }

    /**
     * The feed's status text, e.g. "FT" or "45'".
     */
    public String getStatusText(Context context) {
        return match.statusText != null ? match.statusText : "";
    }

    private boolean isLive() {
        // Status 0 or below counts as not live.
        return match.status > 0;
    }
}
