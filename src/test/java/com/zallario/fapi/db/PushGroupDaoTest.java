/*
 * Checks the PushGroupDao queries over push groups and the rows linked to them: weeks, localized
 * names and teams. getPushGroup takes a season and a list of week numbers and returns the group
 * that has one of those weeks, or null. getPushGroupsUI returns LiveData rows that pair each group
 * with its name and its teams; the test reads them through DbTest's value helper.
 */
package com.zallario.fapi.db;

import android.app.Application;

import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.push.PushWeek;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushGroupDaoTest extends DbTest {

    /**
     * Each group here belongs to season 10, the season id the lookups below pass, and has a team
     * selector.
     */
    private static PushGroup group(int id) {
        PushGroup group = new PushGroup();
        group.id = id;
        group.season_id = 10;
        group.hasCommandsSelector = true;
        return group;
    }

    /**
     * Links one week number to a group: group 5 gets weeks 1 and 2, group 6 gets week 3.
     */
    private static PushWeek week(int group, int week) {
        PushWeek pushWeek = new PushWeek();
        pushWeek.push_group = group;
        pushWeek.week = week;
        return pushWeek;
    }

    @Test
    public void groupsByWeekAndSettingsRows() {
        // Supplies the team rows that the push command links resolve against; team 100 comes back
        // below as Arsenal with the logo ars.png.
        seedSeasonWithTwoTeams();
        PushGroupDao dao = db.getPushGroupDao();
        dao.insertAll(Arrays.asList(group(5), group(6)));
        db.getPushWeeksDao().insertAll(Arrays.asList(week(5, 1), week(5, 2), week(6, 3)));
        PushGroupName name = new PushGroupName();
        name.push_group = 5;
        name.iso_code = "en";
        name.name = "League matches";
        db.getPushGroupsNamesDao().insert(name);
        PushCommand team = new PushCommand();
        team.push_group = 5;
        team.command_id = 100;
        db.getPushCommandsDao().insert(team);

        // Week 3 is linked only to group 6.
        assertEquals(6, dao.getPushGroup(10, Collections.singletonList(3)).id);
        // Of weeks 2 and 7 only week 2 exists, on group 5, so one matching week is enough.
        assertEquals(5, dao.getPushGroup(10, Arrays.asList(2, 7)).id);
        // No group has week 7, so the lookup yields null.
        assertNull(dao.getPushGroup(10, Collections.singletonList(7)));

        List<PushGroupUI> rows = value(dao.getPushGroupsUI());
        // The order of the rows is not asserted, so group 5's row is picked by its id.
        PushGroupUI five = rows.get(0).pushGroup.id == 5 ? rows.get(0) : rows.get(1);
        assertEquals("League matches", five.getName());
        assertEquals(1, five.commands.size());
        assertEquals(100, five.commands.get(0).getID());
        // The team's name and logo are joined in through the push_commands row inserted above,
        // with null passed to getName.
        assertEquals("Arsenal", five.commands.get(0).getName(null));
        assertTrue(five.commands.get(0).getCommandURL().endsWith("/ars.png"));
    }
}
