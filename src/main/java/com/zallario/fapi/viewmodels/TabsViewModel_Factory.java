/*
 * Supplies TabsViewModel to Dagger from five providers, with the Application first, as the
 * AndroidViewModel base needs it. Each get call resolves every provider again and creates a
 * separate view model. The static create wraps the providers, and newTabsViewModel builds from
 * resolved values.
 */
package com.zallario.fapi.viewmodels;

import android.app.Application;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TopScorerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabsViewModel_Factory implements Factory<TabsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<SeasonDao> seasonDaoProvider;

  private final Provider<TopScorerDao> topScorerDaoProvider;

  private final Provider<AdDao> adDaoProvider;

  public TabsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TabDao> tabDaoProvider, Provider<SeasonDao> seasonDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider, Provider<AdDao> adDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.topScorerDaoProvider = topScorerDaoProvider;
    this.adDaoProvider = adDaoProvider;
  }

  @Override
  public TabsViewModel get() {
    // The argument order follows the TabsViewModel constructor: Application, tab, season, top
    // scorer, then ad DAO.
    return new TabsViewModel(applicationProvider.get(), tabDaoProvider.get(), seasonDaoProvider.get(), topScorerDaoProvider.get(), adDaoProvider.get());
  }

  public static TabsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TabDao> tabDaoProvider, Provider<SeasonDao> seasonDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider, Provider<AdDao> adDaoProvider) {
    return new TabsViewModel_Factory(applicationProvider, tabDaoProvider, seasonDaoProvider, topScorerDaoProvider, adDaoProvider);
  }

  public static TabsViewModel newTabsViewModel(Application application, TabDao tabDao,
      SeasonDao seasonDao, TopScorerDao topScorerDao, AdDao adDao) {
    return new TabsViewModel(application, tabDao, seasonDao, topScorerDao, adDao);
  }
}
