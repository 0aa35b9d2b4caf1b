package com.zallario.fapi.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.util.SparseIntArray;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.DbTest;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The match list: a day header before the first match of each day, over the season or its weeks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchesViewModelTest extends DbTest {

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

    /** Matches 1 and 2 (week 1) on Aug 10 at 12:00 and 18:00, match 3 (week 2) on Aug 11. */
    private List<IsMatchRow> rows(SparseIntArray weeks) {
        Seed.season(db, 100, 200);
        db.getFixtureDao().insertAll(Arrays.asList(
                Seed.fixture(2, 1, time(10, 18)), Seed.fixture(1, 1, time(10, 12)), Seed.fixture(3, 2, time(11, 15))));
        MatchesViewModel viewModel = new MatchesViewModel(new AppExecutors(), db.getFixtureDao(), db.getPushGroupDao());
        Bundle bundle = new Bundle();
        bundle.putInt("ID", 10);
        bundle.putString("weeks", new GsonBuilder().create().toJson(weeks));
        viewModel.getRowsById(bundle);
        return viewModel.getCurrentRows().getValue();
    }

    private static long time(int day, int hour) {
        return new GregorianCalendar(2019, GregorianCalendar.AUGUST, day, hour, 0).getTimeInMillis();
    }

    private static List<Integer> types(List<IsMatchRow> rows) {
        List<Integer> types = new ArrayList<>();
        for (IsMatchRow row : rows) {
            types.add(row.getType());
        }
        return types;
    }
}
