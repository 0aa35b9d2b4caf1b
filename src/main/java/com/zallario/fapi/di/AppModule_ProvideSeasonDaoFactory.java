/*
 * Supplies a SeasonDao by passing the AppDatabase from dbProvider to AppModule.provideSeasonDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.SeasonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSeasonDaoFactory implements Factory<SeasonDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideSeasonDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Every request fetches the database and runs provideSeasonDao again, with no caching here. If
   * the module returns null, checkNotNull throws NullPointerException instead of injecting it.
   */
  @Override
  public SeasonDao get() {
    return Preconditions.checkNotNull(
        module.provideSeasonDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSeasonDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideSeasonDaoFactory(module, dbProvider);
  }
}
