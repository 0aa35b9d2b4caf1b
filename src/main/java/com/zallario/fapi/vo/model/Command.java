package com.zallario.fapi.vo.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zallario.fapi.Config;

/**
 * A team.
 */
@Entity(tableName = "commands")
public class Command {
    @PrimaryKey
    public int id;
    public boolean international;
    public String logo;

    /**
     * The team's logo image when the feed names one, else its shirt image by id.
     */
    public String getLogoURL() {
        if (logo != null && !logo.isEmpty()) {
            return String.format(Config.images_url, logo);
        }
        return String.format(Config.shirts_images_url, id);
    }

    /**
     * Rows are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((Command) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
