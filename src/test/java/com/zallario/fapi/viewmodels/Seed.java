package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.converters.BaseDate;

/**
 * Rows the screen tests start from: league 1, its season 10 and the teams given.
 */
public final class Seed {

    public static void season(AppDatabase db, int... teams) {
        League league = new League();
        league.id = 1;
        db.getLeagueDao().insert(league);
        Season season = new Season();
        season.id = 10;
        season.league_id = 1;
        db.getSeasonDao().insert(season);
        for (int team : teams) {
            Command command = new Command();
            command.id = team;
            db.getCommandDao().insert(command);
        }
    }

    /** A match of season 10 between teams 100 and 200. */
    public static Fixture fixture(int id, int week, long startTime) {
        Fixture fixture = new Fixture();
        fixture.id = id;
        fixture.season_id = 10;
        fixture.local_command = 100;
        fixture.visitor_command = 200;
        fixture.week = week;
        fixture.start_date = new BaseDate(startTime);
        return fixture;
    }
}
