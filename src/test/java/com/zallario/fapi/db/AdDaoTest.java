/*
 * Robolectric test of the ad DAO's live query, given five ads across languages and priorities, one
 * name row, the language "en" and "d" as the installed package.
 */
package com.zallario.fapi.db;

import android.app.Application;

import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.names.AdName;
import com.zallario.fapi.vo.model.ui.AdUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDaoTest extends DbTest {

    private static Ad ad(int id, String lang, int priority, String adPackage) {
        Ad ad = new Ad();
        ad.id = id;
        ad.lang = lang;
        ad.priority = priority;
        ad.adPackage = adPackage;
        return ad;
    }

    /**
     * One ad per priority, in the language or for every language ("zz"), of apps not installed.
     */
    @Test
    public void menuAdsByLanguageAndNotInstalled() {
        db.getAdDao().insertAll(Arrays.asList(ad(1, "en", 1, "a"), ad(2, "zz", 1, "b"), ad(3, "de", 2, "c"),
                ad(4, "zz", 3, "d"), ad(5, "zz", 4, "e")));
        AdName name = new AdName();
        name.adId = 5;
        name.iso_code = "en";
        name.name = "Other app";
        db.getAdsNamesDao().insert(name);

        // Ad 3 (de) and ad 4 (package d) should drop out; ads 1 and 2 share priority 1 and should
        // yield one row; ad 5 stays with its en name.
        List<AdUI> ads = value(db.getAdDao().getLiveAds("en", Collections.singletonList("d")));

        // The query's row order isn't asserted, so the rows are sorted by priority before
        // checking.
        ads.sort((x, y) -> x.ad.priority - y.ad.priority);
        assertEquals(2, ads.size());
        // Either ad of priority 1 may be the one returned.
        assertTrue(ads.get(0).ad.id == 1 || ads.get(0).ad.id == 2);
        assertEquals(5, ads.get(1).ad.id);
        assertEquals("Other app", ads.get(1).adNames.get(0).name);
    }
}
