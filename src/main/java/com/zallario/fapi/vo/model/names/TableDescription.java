/*
 * Maps what one position in one league table means, in one language, to tables_descriptions. It is
 * keyed by table, position and iso_code, and deleting the table deletes its descriptions.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.Table;

import java.util.Objects;

/**
 * What a place in a league table means (e.g. promotion), in one language.
 */
@Entity(tableName = "tables_descriptions",
        primaryKeys = {"table_id", "position", "iso_code"},
        foreignKeys = @ForeignKey(entity = Table.class, parentColumns = "id", childColumns = "table_id", onDelete = ForeignKey.CASCADE),
        indices = {@Index("table_id"), @Index("position"), @Index("iso_code")})
public class TableDescription extends BaseName {
    public int table_id;
    // The place in the table, as in TableRow.position; it has no foreign key, so it is not checked
    // against existing rows.
    public int position;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TableDescription that = (TableDescription) o;
        // All three key parts decide equality.
        return table_id == that.table_id && position == that.position && Objects.equals(iso_code, that.iso_code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(table_id, position, iso_code);
    }
}
