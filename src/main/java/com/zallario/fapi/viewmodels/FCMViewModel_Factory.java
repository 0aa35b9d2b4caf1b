/*
 * Builds FCMViewModel instances for Dagger by taking one value from each of five injected
 * providers at the moment get is called. The static create wraps a set of providers in a new
 * factory. The static newFCMViewModel skips the providers and passes values the caller has already
 * resolved straight to the constructor.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.Screen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMViewModel_Factory implements Factory<FCMViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers and never calls them here, so no dependency is resolved until get
   * runs.
   */
  public FCMViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<PushGroupDao> pushGroupDaoProvider, Provider<WebService> webServiceProvider,
      Provider<Screen> screenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
    this.webServiceProvider = webServiceProvider;
    this.screenProvider = screenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Every call asks each provider again. Whether two view models built this way share a dependency
   * therefore depends on how each provider is scoped.
   */
  @Override
  public FCMViewModel get() {
    // The argument order must match the FCMViewModel constructor parameters exactly, since each
    // slot has its own type.
    return new FCMViewModel(appExecutorsProvider.get(), pushGroupDaoProvider.get(), webServiceProvider.get(), screenProvider.get(), sharedPreferencesProvider.get());
  }

  public static FCMViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<PushGroupDao> pushGroupDaoProvider, Provider<WebService> webServiceProvider,
      Provider<Screen> screenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FCMViewModel_Factory(appExecutorsProvider, pushGroupDaoProvider, webServiceProvider, screenProvider, sharedPreferencesProvider);
  }

  /**
   * Used where the dependencies are already in hand, so no Provider lookup happens.
   */
  public static FCMViewModel newFCMViewModel(AppExecutors appExecutors, PushGroupDao pushGroupDao,
      WebService webService, Screen screen, SharedPreferences sharedPreferences) {
    return new FCMViewModel(appExecutors, pushGroupDao, webService, screen, sharedPreferences);
  }
}
