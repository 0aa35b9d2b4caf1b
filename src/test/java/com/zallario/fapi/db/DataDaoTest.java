/*
 * Robolectric test of the league DAO's checkLists, which takes rows to insert, update and delete
 * in one call, checked together with the seasons that hang off the leagues.
 */
package com.zallario.fapi.db;

import android.app.Application;

import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.vo.model.League;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataDaoTest extends DbTest {

    private static League league(int id, int priority) {
        League league = new League();
        league.id = id;
        league.priority = priority;
        return league;
    }

    /** One call inserts, updates in place (children stay) and deletes (children cascade). */
    @Test
    public void checkListsInsertsUpdatesAndDeletes() {
        LeagueDao dao = db.getLeagueDao();
        dao.insertAll(Arrays.asList(league(1, 1), league(2, 2)));
        // Season 11 belongs to league 1 and season 12 to league 2, so deleting league 2 should
        // remove only season 12.
        db.getSeasonDao().insertAll(Arrays.asList(season(11, 1), season(12, 2)));

        dao.checkLists(Collections.singletonList(league(3, 3)), Collections.singletonList(league(1, 9)),
                Collections.singletonList(league(2, 0)));

        List<League> leagues = dao.getData();
        // The assertion expects League equality to ignore priority, since league(1, 0) must match
        // the stored league 1 of priority 9, so the priority is checked on its own next.
        assertEquals(Arrays.asList(league(1, 0), league(3, 0)), leagues);
        assertEquals(9, leagues.get(0).priority);
        assertEquals(Collections.singletonList(season(11, 0)), db.getSeasonDao().getData());
    }
}
