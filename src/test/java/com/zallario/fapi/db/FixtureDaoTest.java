/*
 * DAO tests for fixtures on top of the two-team season. Three fixtures in weeks 1 to 3 start 0,
 * 200 and 900 ms after one base time, each with team 100 at home and team 200 away. The tests
 * check the match rows of chosen weeks with both teams' names and logos, the choice of current
 * week across all weeks, and the events of one match, including their removal with the fixture.
 */
package com.zallario.fapi.db;

import android.app.Application;

import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.converters.BaseDate;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FixtureDaoTest extends DbTest {
    /**
     * Set in seed() before each test.
     */
    private FixtureDao dao;

    /**
     * Every fixture is in season 10 between teams 100 and 200, so it joins the seeded teams.
     */
    private static Fixture fixture(int id, int week, BaseDate start) {
        Fixture fixture = new Fixture();
        fixture.id = id;
        fixture.season_id = 10;
        fixture.week = week;
        fixture.local_command = 100;
        fixture.visitor_command = 200;
        fixture.start_date = start;
        return fixture;
    }

    /**
     * Every event belongs to match 1 and team 100.
     */
    private static Event event(int id, int minute, int additionalMinute, String type) {
        Event event = new Event();
        event.id = id;
        event.match_id = 1;
        event.team = 100;
        event.minute = minute;
        event.additional_minute = additionalMinute;
        event.type = type;
        return event;
    }

    @Before
    public void seed() {
        seedSeasonWithTwoTeams();
        dao = db.getFixtureDao();
        // Fixture 1 gets start_time plus a start_date built from it, and the match-row test reads
        // that time back from start_date.
        Fixture fromFeed = fixture(1, 1, null);
        fromFeed.start_time = 1565445600000L;
        fromFeed.start_date = new BaseDate(fromFeed.start_time);
        dao.checkLists(Arrays.asList(fromFeed, fixture(2, 2, new BaseDate(1565445600000L + 200)),
                fixture(3, 3, new BaseDate(1565445600000L + 900))), none(), none());
    }

    @Test
    public void matchesOfWeeksCarryBothTeams() {
        // The weeks are passed as 2 then 1, yet fixture 1 is expected first, so the row order
        // doesn't follow the week list.
        List<MatchRowUI> rows = value(dao.getMatches(10, Arrays.asList(2, 1)));

        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).match.id);
        assertEquals(1565445600000L, rows.get(0).match.start_date.getTime());
        assertEquals("Arsenal", rows.get(0).getLocalCommandName(null));
        assertEquals("Chelsea", rows.get(0).getVisitorCommandName(null));
        // Team 100 has logo "ars" and team 200 none, so the away URL is expected to fall back to a
        // shirt image named by team id.
        assertTrue(rows.get(0).getLocalCommandLogoURL(null).endsWith("/ars.png"));
        assertTrue(rows.get(0).getVisitorCommandLogoURL(null).endsWith("/shirts/200.png"));
    }

    /**
     * current_week is the week nearest the given time; at equal distance the later week.
     */
    @Test
    public void currentWeekIsTheNearestAndTheLaterOnATie() {
        // At base+100, week 1 (base) and week 2 (base+200) are both 100 ms away while week 3 is
        // 800 ms away, so the tie goes to week 2.
        List<WeekUI> weeks = value(dao.getAllWeeks(10, 1565445600000L + 100));

        assertEquals(3, weeks.size());
        for (WeekUI week : weeks) {
            assertEquals(2, week.current_week);
        }
        // At base+10000, week 3 (base+900) is nearest: 9100 ms against 9800 and 10000.
        assertEquals(3, value(dao.getAllWeeks(10, 1565445600000L + 10000)).get(0).current_week);
    }

    @Test
    public void openMatchAndItsEventsInMatchOrder() {
        // Events are inserted out of match order: 7 at 90+2, 8 at 90 and 9 at 10.
        db.getEventDao().checkLists(Arrays.asList(event(7, 90, 2, "goal"), event(8, 90, 0, "goal"),
                event(9, 10, 0, "yellowcard")), none(), none());

        MatchRowUI match = value(dao.getFixture(1));
        assertEquals("Chelsea", match.getVisitorCommandName(null));
        List<Event> events = value(db.getEventDao().getEventsByMatch(1));
        // The expected order 9, 8, 7 follows the minute first and then the added minute.
        assertEquals(Arrays.asList(9, 8, 7), Arrays.asList(events.get(0).id, events.get(1).id, events.get(2).id));

        // a deleted fixture takes its events with it
        dao.checkLists(none(), none(), Arrays.asList(fixture(1, 1, null)));
        assertEquals(0, db.getEventDao().getEvents(10, 1).size());
    }
}
