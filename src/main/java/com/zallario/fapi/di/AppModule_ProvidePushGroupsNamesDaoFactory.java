/*
 * Supplies a PushGroupsNamesDao by passing the AppDatabase returned by dbProvider into
 * AppModule.providePushGroupsNamesDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushGroupsNamesDaoFactory implements Factory<PushGroupsNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushGroupsNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each get() asks the provider for the database and calls the module method again, so whether
   * callers share one DAO depends on how dbProvider is scoped. A null DAO throws
   * NullPointerException.
   */
  @Override
  public PushGroupsNamesDao get() {
    return Preconditions.checkNotNull(
        module.providePushGroupsNamesDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePushGroupsNamesDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushGroupsNamesDaoFactory(module, dbProvider);
  }
}
