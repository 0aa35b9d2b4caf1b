/*
 * Supplies an AppConfigDao by passing the AppDatabase obtained from dbProvider into
 * AppModule.provideAppConfigDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.config.AppConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppConfigDaoFactory implements Factory<AppConfigDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAppConfigDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Both the database lookup and the module call repeat on every get(), since nothing is stored. A
   * null DAO triggers a NullPointerException from checkNotNull instead of reaching an injection
   * site.
   */
  @Override
  public AppConfigDao get() {
    return Preconditions.checkNotNull(
        module.provideAppConfigDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppConfigDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAppConfigDaoFactory(module, dbProvider);
  }
}
