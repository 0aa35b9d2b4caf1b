package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

import java.util.Comparator;

/**
 * Orders a table's team rows by position; rows sharing a position go by points, then goal
 * difference, then goals scored, each highest first.
 */
public class TableResultComparator implements Comparator<TableRowUI> {

    @Override
    public int compare(TableRowUI o1, TableRowUI o2) {
        TableRow a = o1.row;
        TableRow b = o2.row;
        if (a.position != b.position) {
            return Integer.compare(a.position, b.position);
        }
        if (a.points != b.points) {
            return Integer.compare(b.points, a.points);
        }
        int diffA = a.goals_for - a.goals_against;
        int diffB = b.goals_for - b.goals_against;
        if (diffA != diffB) {
            return Integer.compare(diffB, diffA);
        }
        return Integer.compare(b.goals_for, a.goals_for);
    }
}
