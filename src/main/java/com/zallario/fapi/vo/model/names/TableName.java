/*
 * Maps a league table title in one language to tables_names, one row per table and iso_code,
 * removed with its table. BaseName.getName picks which title is shown.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.Table;

import java.util.Objects;

/**
 * A league table title in one language.
 */
@Entity(tableName = "tables_names",
        primaryKeys = {"table_id", "iso_code"},
        foreignKeys = @ForeignKey(entity = Table.class, parentColumns = "id", childColumns = "table_id", onDelete = ForeignKey.CASCADE),
        indices = {@Index("table_id"), @Index("iso_code")})
public class TableName extends BaseName {
    // Id of the Table being titled, with one title per language.
    public int table_id;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TableName that = (TableName) o;
        // Equality ignores the title text.
        return table_id == that.table_id && Objects.equals(iso_code, that.iso_code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(table_id, iso_code);
    }
}
