/*
 * Builds ConfigViewModel for Dagger from two providers, which are read only inside get() and not
 * when the factory is made.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import com.zallario.fapi.db.dao.config.AppConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ConfigViewModel. DaggerAppComponent wraps it in DoubleCheck, so get() runs
 * once per component.
 */
public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfigViewModel_Factory(Provider<AppConfigDao> appConfigDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigViewModel get() {
    // The arguments follow the constructor's order, DAO first and preferences second. Both
    // providers are asked on every call, although the view model keeps nothing from the
    // preferences.
    return new ConfigViewModel(appConfigDaoProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Returns a new factory on each call and calls neither provider.
   */
  public static ConfigViewModel_Factory create(Provider<AppConfigDao> appConfigDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigViewModel_Factory(appConfigDaoProvider, sharedPreferencesProvider);
  }
}
