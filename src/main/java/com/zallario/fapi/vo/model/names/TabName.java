/*
 * Maps a tab title in one language to tab_names, one row per tab and iso_code, deleted with its
 * tab. BaseName.getName chooses which title is shown.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.Tab;

import java.util.Objects;

/**
 * A tab title in one language.
 */
@Entity(tableName = "tab_names",
        primaryKeys = {"tab_id", "iso_code"},
        foreignKeys = @ForeignKey(entity = Tab.class, parentColumns = "id", childColumns = "tab_id", onDelete = ForeignKey.CASCADE),
        indices = {@Index("tab_id"), @Index("iso_code")})
public class TabName extends BaseName {
    // Id of the Tab this title belongs to.
    public int tab_id;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TabName that = (TabName) o;
        // Equal when tab and language match, whatever the text.
        return tab_id == that.tab_id && Objects.equals(iso_code, that.iso_code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tab_id, iso_code);
    }
}
