/*
 * Supplies a LeagueDao by passing the AppDatabase from dbProvider into AppModule.provideLeagueDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.LeagueDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLeagueDaoFactory implements Factory<LeagueDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideLeagueDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each get() repeats the provider lookup and the module call, since nothing is cached. A null
   * DAO is refused with a NullPointerException carrying the message below.
   */
  @Override
  public LeagueDao get() {
    return Preconditions.checkNotNull(
        module.provideLeagueDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLeagueDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideLeagueDaoFactory(module, dbProvider);
  }
}
