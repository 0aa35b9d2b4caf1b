package com.zallario.fapi.viewmodels;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseIntArray;

import com.zallario.fapi.db.DbTest;
import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The table screen's team rows carry their position's description and colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TablesViewModelTest extends DbTest {

    @Test
    public void teamRowsTakeTheirPositionsDescriptionAndColour() {
        Seed.season(db, 100, 200);
        Table table = new Table();
        table.id = 2;
        table.season_id = 10;
        table.round = 1;
        db.getTableDao().insert(table);
        TableDescription description = new TableDescription();
        description.table_id = 2;
        description.position = 1;
        description.iso_code = "en";
        description.name = "Champions League";
        db.getTableDescriptionsDao().insert(description);
        db.getTableRowDao().insertAll(Arrays.asList(row(200, 2, null), row(100, 1, "#1B5E20")));

        TablesViewModel viewModel = new TablesViewModel(db.getTableDao());
        SparseIntArray rounds = new SparseIntArray();
        rounds.put(0, 1);
        Bundle bundle = new Bundle();
        bundle.putInt("ID", 10);
        bundle.putString("rounds", new GsonBuilder().create().toJson(rounds));
        viewModel.getRowsById(bundle);
        List<IsTableRow> rows = viewModel.getCurrentRows().getValue();

        TableRowUI first = (TableRowUI) rows.get(1);
        assertEquals("Champions League", first.description);
        assertNull(((TableRowUI) rows.get(2)).description);
        assertEquals(Color.parseColor("#1B5E20"), first.getColor());
    }

    private static TableRow row(int commandId, int position, String color) {
        TableRow row = new TableRow();
        row.id = commandId;
        row.table_id = 2;
        row.position = position;
        row.color = color;
        return row;
    }
}
