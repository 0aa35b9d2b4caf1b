/*
 * Supplies SettingsViewModel to Dagger from one PushGroupDao provider, resolving it on each get
 * call. The static create and newSettingsViewModel build the factory and the view model without
 * Dagger.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.push.PushGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<PushGroupDao> pushGroupDaoProvider;

  public SettingsViewModel_Factory(Provider<PushGroupDao> pushGroupDaoProvider) {
    this.pushGroupDaoProvider = pushGroupDaoProvider;
  }

  @Override
  public SettingsViewModel get() {
    return new SettingsViewModel(pushGroupDaoProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<PushGroupDao> pushGroupDaoProvider) {
    return new SettingsViewModel_Factory(pushGroupDaoProvider);
  }

  public static SettingsViewModel newSettingsViewModel(PushGroupDao pushGroupDao) {
    return new SettingsViewModel(pushGroupDao);
  }
}
