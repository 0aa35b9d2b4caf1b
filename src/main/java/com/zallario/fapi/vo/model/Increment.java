package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A change counter of one feed file: value is the server's, saved_value the one last synced.
 */
@Entity(tableName = "increments")
public class Increment {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "str_key")
    public String name;
    public int value;
    public int saved_value;

    /**
     * Increments are the same when their names are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(name, ((Increment) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
