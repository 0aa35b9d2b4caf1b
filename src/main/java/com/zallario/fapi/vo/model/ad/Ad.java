package com.zallario.fapi.vo.model.ad;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Another app of the maker: its package, image and language ("zz" for every language). One ad is
 * shown per priority.
 */
@Entity(tableName = "ads")
public class Ad {
    @PrimaryKey
    public int id;
    public String lang;
    public int priority;
    public String adPackage;
    public String imgUrl;

    /**
     * Rows are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((Ad) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
