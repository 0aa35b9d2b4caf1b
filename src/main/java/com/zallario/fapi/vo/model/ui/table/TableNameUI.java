/*
 * Table-name row of the league table list, type 0.
 */
package com.zallario.fapi.vo.model.ui.table;

public class TableNameUI implements IsTableRow {
    public String name;

    @Override
    public int getType() {
        return 0;
    }
}
