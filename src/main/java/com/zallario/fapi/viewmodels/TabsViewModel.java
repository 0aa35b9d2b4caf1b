/*
 * Passes DAO queries straight through to the tabs screen as LiveData. Each getter calls its DAO
 * when invoked and keeps no reference to the result, so repeated calls make repeated queries. The
 * Application goes to AndroidViewModel, which makes it available through getApplication.
 */
package com.zallario.fapi.viewmodels;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.Config;
import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.ui.AdUI;
import com.zallario.fapi.vo.model.ui.TabUI;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TabsViewModel extends AndroidViewModel {

    private final TabDao tabDao;
    private final SeasonDao seasonDao;
    private final TopScorerDao topScorerDao;
    private final AdDao adDao;

    @Inject
    public TabsViewModel(Application application, TabDao tabDao, SeasonDao seasonDao, TopScorerDao topScorerDao, AdDao adDao) {
        super(application);
        Timber.d("@constructor called");
        this.tabDao = tabDao;
        this.seasonDao = seasonDao;
        this.topScorerDao = topScorerDao;
        this.adDao = adDao;
    }

    public LiveData<List<TabUI>> getTabs() {
        return tabDao.getLiveTabs();
    }

    /**
     * The locale and the installed package names are gathered once per call and passed as query
     * arguments. Apps installed later are not reflected until this is called again.
     */
    public LiveData<List<AdUI>> getMenuAds(PackageManager packageManager) {
        return adDao.getLiveAds(Config.getCurrentLocale(), Functions.getInstalledAppsPackage(packageManager));
    }

    /**
     * Takes a league id, unlike getTopScorers, which takes a season id.
     */
    public LiveData<List<Season>> getSeasons(int league_id) {
        return seasonDao.getSeasonsByLeagueId(league_id);
    }

    public LiveData<List<TopScorerRowUI>> getTopScorers(int season_id) {
        return topScorerDao.getTopScorers(season_id);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
