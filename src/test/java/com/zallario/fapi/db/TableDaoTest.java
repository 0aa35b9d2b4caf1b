/*
 * Checks the table and top-scorer queries on the DbTest database. Before each test, seed adds
 * three tables of season 10, in rounds 0, 2 and 1, and gives table 2 an English and a German name.
 * getTabTable keeps the tables whose round is in the tab's list and orders them. getTopScorers
 * builds flag and team-logo URLs from the codes stored in each row.
 */
package com.zallario.fapi.db;

import android.app.Application;

import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.names.TableName;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;
import com.zallario.fapi.vo.model.ui.table.TableUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TableDaoTest extends DbTest {

    private static Table table(int id, int round) {
        Table table = new Table();
        table.id = id;
        table.season_id = 10;
        table.round = round;
        return table;
    }

    private static TableName tableName(String isoCode, String name) {
        TableName tableName = new TableName();
        // Every name built here belongs to table 2, so tables 1 and 3 have no name rows.
        tableName.table_id = 2;
        tableName.iso_code = isoCode;
        tableName.name = name;
        return tableName;
    }

    @Before
    public void seed() {
        seedSeasonWithTwoTeams();
        // Table 3 is in round 1, outside the rounds the tab query asks for, so only tables 2 and 1
        // qualify.
        db.getTableDao().insertAll(Arrays.asList(table(1, 0), table(2, 2), table(3, 1)));
        db.getTableNamesDao().insertAll(Arrays.asList(tableName("en", "Group B"), tableName("de", "Gruppe B")));
    }

    /** Only the tab's rounds, round 0 last; names in the device language, else the default one. */
    @Test
    public void tabTablesOfItsRoundsWithNamesInTheDeviceLanguage() {
        // The German default locale is what makes the lookup return the de name, not the en one.
        Locale.setDefault(Locale.GERMAN);
        List<TableUI> tables = value(db.getTableDao().getTabTable(10, Arrays.asList(0, 2)));

        assertEquals(2, tables.size());
        TableUI first = tables.get(0);
        // Table 2, in round 2, comes first, although table 1 was inserted before it.
        assertEquals(2, first.table.id);
        assertEquals(0, tables.get(1).table.round);
        assertEquals("Gruppe B", first.getTableName());
        // Table 1 has no name in any language, so its name comes back as an empty string, not
        // null.
        assertEquals("", tables.get(1).getTableName());
    }

    @Test
    public void topScorerWithFlagAndTeamLogo() {
        TopScorer scorer = new TopScorer();
        scorer.season_id = 10;
        scorer.command_id = 100;
        // The nationality code becomes the flag file name: gb gives a URL ending in /gb.png.
        scorer.nationality = "gb";
        db.getTopScorerDao().insert(scorer);

        TopScorerRowUI row = value(db.getTopScorerDao().getTopScorers(10)).get(0);

        assertTrue(row.getFlagURL().endsWith("/gb.png"));
        // Team 100 is the team seeded as Arsenal, so its logo URL ends in ars.png.
        assertTrue(row.getCommandLogoURL(null).endsWith("/ars.png"));
    }
}
