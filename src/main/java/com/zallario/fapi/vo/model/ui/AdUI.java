/*
 * Loads an ad row with all its titles, which Room joins on ads.id equal to ad_names.adId.
 */
package com.zallario.fapi.vo.model.ui;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.names.AdName;

import java.util.List;

public class AdUI {
    @Embedded
    public Ad ad;

    @Relation(parentColumn = "id", entityColumn = "adId")
    public List<AdName> adNames;
}
