/*
 * Maps an ad title in one language to ad_names, one row per ad and iso_code. BaseName.getName
 * picks which title is shown, and deleting the ad deletes its titles.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.ad.Ad;

import java.util.Objects;

/**
 * An ad title in one language.
 */
@Entity(tableName = "ad_names",
        primaryKeys = {"adId", "iso_code"},
        foreignKeys = @ForeignKey(entity = Ad.class, parentColumns = "id", childColumns = "adId", onDelete = ForeignKey.CASCADE),
        indices = {@Index("adId"), @Index("iso_code")})
public class AdName extends BaseName {
    public int adId;

    /**
     * Rows are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdName that = (AdName) o;
        // Objects.equals lets a null iso_code be compared without throwing, though the key column
        // is non-null.
        return adId == that.adId && Objects.equals(iso_code, that.iso_code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adId, iso_code);
    }
}
