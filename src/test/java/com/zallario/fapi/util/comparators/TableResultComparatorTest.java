package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class TableResultComparatorTest {

    @Test
    public void positionThenPointsGoalDifferenceAndGoalsScored() {
        List<TableRowUI> rows = new ArrayList<>(Arrays.asList(
                row(1, 2, 10, 5, 5),
                row(2, 1, 10, 8, 4),
                row(3, 1, 10, 8, 2),
                row(4, 1, 12, 0, 0),
                row(5, 1, 10, 9, 5)));

        rows.sort(new TableResultComparator());

        List<Integer> ids = new ArrayList<>();
        for (TableRowUI row : rows) {
            ids.add(row.row.id);
        }
        assertEquals(Arrays.asList(4, 3, 5, 2, 1), ids);
    }

    private static TableRowUI row(int id, int position, int points, int goalsFor, int goalsAgainst) {
        TableRowUI rowUI = new TableRowUI();
        rowUI.row = new TableRow();
        rowUI.row.id = id;
        rowUI.row.position = position;
        rowUI.row.points = points;
        rowUI.row.goals_for = goalsFor;
        rowUI.row.goals_against = goalsAgainst;
        return rowUI;
    }
}
