package com.zallario.fapi.vo.model.ui.table;

/**
 * The column header above a table's teams.
 */
public class TableHeaderUI implements IsTableRow {

    @Override
    public int getType() {
        return 1;
    }
}
