package com.zallario.fapi.vo.model.ui.table;

/**
 * A row of the league table list: a table name (type 0), the column header (type 1) or a team
 * (type 2).
 */
public interface IsTableRow {
    int getType();
}
