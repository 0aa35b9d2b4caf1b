package com.zallario.fapi.vo.model.ui.table;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.names.BaseName;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;

import java.util.ArrayList;
import java.util.List;

/**
 * A league table with its names, position descriptions and team rows.
 */
public class TableUI {
    @Embedded
    public Table table;

    @Relation(parentColumn = "id", entityColumn = "table_id")
    public List<TableName> names;

    @Relation(parentColumn = "id", entityColumn = "table_id")
    public List<TableDescription> descriptions;

    @Relation(parentColumn = "id", entityColumn = "table_id", entity = TableRow.class)
    public List<TableRowUI> rows;

    /**
     * The table's name in the user's language (BaseName.getName), "" when it has none.
     */
    public String getTableName() {
        return BaseName.getName(names);
    }

    /**
     * The description of a position in the user's language, "" when it has none.
     */
    public String getDescriptionByPosition(int position) {
        List<TableDescription> atPosition = new ArrayList<>();
        if (descriptions != null) {
            for (TableDescription description : descriptions) {
                if (description.position == position) {
                    atPosition.add(description);
                }
            }
        }
        return BaseName.getName(atPosition);
    }
}
