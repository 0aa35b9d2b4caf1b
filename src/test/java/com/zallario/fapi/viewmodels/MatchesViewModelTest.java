package com.zallario.fapi.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.util.SparseIntArray;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.DbTest;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.converters.BaseDate;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.google.gson.GsonBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The match list: a day header before the first match of each day, over the season or its weeks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchesViewModelTest extends DbTest {

    private MatchesViewModel viewModel;

    /** Season 10: matches 1 and 2 (week 1) on Aug 10 at 12:00 and 18:00, match 3 (week 2) on Aug 11. */
    @Before
    public void seed() {
        League league = new League();
        league.id = 1;
        db.getLeagueDao().insert(league);
        Season season = new Season();
        season.id = 10;
        season.league_id = 1;
        db.getSeasonDao().insert(season);
        db.getCommandDao().insertAll(Arrays.asList(command(100), command(200)));
        db.getFixtureDao().insertAll(Arrays.asList(
                fixture(2, 1, 10, 18), fixture(1, 1, 10, 12), fixture(3, 2, 11, 15)));
        viewModel = new MatchesViewModel(new AppExecutors(), db.getFixtureDao(), db.getPushGroupDao());
    }

    @Test
    public void dayHeaderBeforeEachDaysMatches() {
        List<IsMatchRow> rows = rows(new SparseIntArray());

        assertEquals(Arrays.asList(1, 0, 0, 1, 0), types(rows));
        assertEquals(1, ((MatchRowUI) rows.get(1)).match.id);
        assertEquals(2, ((MatchRowUI) rows.get(2)).match.id);
        assertEquals(((MatchRowUI) rows.get(4)).match.start_date.getDayTime(), ((DayNameUI) rows.get(3)).baseDate.getDayTime());
    }

    @Test
    public void weeksLimitTheList() {
        SparseIntArray weeks = new SparseIntArray();
        weeks.put(0, 2);
        List<IsMatchRow> rows = rows(weeks);

        assertEquals(Arrays.asList(1, 0), types(rows));
        assertEquals(3, ((MatchRowUI) rows.get(1)).match.id);
    }

    private List<IsMatchRow> rows(SparseIntArray weeks) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", 10);
        bundle.putString("weeks", new GsonBuilder().create().toJson(weeks));
        viewModel.getRowsById(bundle);
        return viewModel.getCurrentRows().getValue();
    }

    private static List<Integer> types(List<IsMatchRow> rows) {
        List<Integer> types = new ArrayList<>();
        for (IsMatchRow row : rows) {
            types.add(row.getType());
        }
        return types;
    }

    private static Command command(int id) {
        Command command = new Command();
        command.id = id;
        return command;
    }

    private static Fixture fixture(int id, int week, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2019, Calendar.AUGUST, day, hour, 0, 0);
        Fixture fixture = new Fixture();
        fixture.id = id;
        fixture.season_id = 10;
        fixture.local_command = 100;
        fixture.visitor_command = 200;
        fixture.week = week;
        fixture.start_date = new BaseDate(calendar.getTimeInMillis());
        return fixture;
    }
}
