package com.zallario.fapi.db;

import android.app.Application;

import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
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
        tableName.table_id = 2;
        tableName.iso_code = isoCode;
        tableName.name = name;
        return tableName;
    }

    private static TableRow row(int commandId, int position) {
        TableRow row = new TableRow();
        row.id = commandId;
        row.table_id = 2;
        row.position = position;
        return row;
    }

    private static TopScorer scorer(int peopleId, int position) {
        TopScorer scorer = new TopScorer();
        scorer.season_id = 10;
        scorer.people_id = peopleId;
        scorer.command_id = 100;
        scorer.position = position;
        scorer.nationality = "gb";
        return scorer;
    }

    @Before
    public void seed() {
        seedSeasonWithTwoTeams();
        db.getTableDao().insertAll(Arrays.asList(table(1, 0), table(2, 2), table(3, 1)));
        db.getTableNamesDao().insertAll(Arrays.asList(tableName("en", "Group B"), tableName("de", "Gruppe B")));
        TableDescription promotion = new TableDescription();
        promotion.table_id = 2;
        promotion.position = 1;
        promotion.iso_code = "en";
        promotion.name = "Promotion";
        db.getTableDescriptionsDao().insert(promotion);
        db.getTableRowDao().insertAll(Arrays.asList(row(100, 1), row(200, 2)));
    }

    /** Only the tab's rounds, round 0 last; names in the device language, else the default one. */
    @Test
    public void tabTablesWithNamesDescriptionsAndTeams() {
        Locale.setDefault(Locale.GERMAN);
        List<TableUI> tables = value(db.getTableDao().getTabTable(10, Arrays.asList(0, 2)));

        assertEquals(2, tables.size());
        TableUI first = tables.get(0);
        assertEquals(2, first.table.id);
        assertEquals(0, tables.get(1).table.round);
        assertEquals("Gruppe B", first.getTableName());
        assertEquals("", tables.get(1).getTableName());
        assertEquals("Promotion", first.getDescriptionByPosition(1));
        assertEquals("", first.getDescriptionByPosition(2));
        assertEquals(2, first.rows.size());
        TableRowUI row = first.rows.get(0);
        assertEquals(row.row.id == 100 ? "Arsenal" : "Chelsea", row.getCommandName(null));
    }

    @Test
    public void topScorersByPositionWithFlagAndTeamLogo() {
        db.getTopScorerDao().insertAll(Arrays.asList(scorer(7, 2), scorer(8, 1)));

        List<TopScorerRowUI> scorers = value(db.getTopScorerDao().getTopScorers(10));

        assertEquals(8, scorers.get(0).row.people_id);
        assertEquals(7, scorers.get(1).row.people_id);
        assertTrue(scorers.get(0).getFlagURL().endsWith("/gb.png"));
        assertTrue(scorers.get(0).getCommandLogoURL(null).endsWith("/ars.png"));
    }
}
