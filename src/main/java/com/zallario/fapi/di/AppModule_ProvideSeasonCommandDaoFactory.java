/*
 * Supplies a SeasonCommandDao by handing the AppDatabase that dbProvider yields to
 * AppModule.provideSeasonCommandDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.SeasonCommandDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSeasonCommandDaoFactory implements Factory<SeasonCommandDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideSeasonCommandDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Both the provider lookup and the module call are repeated on every get(), because this class
   * stores no result. A null DAO is rejected by checkNotNull, which throws NullPointerException
   * with the message below.
   */
  @Override
  public SeasonCommandDao get() {
    return Preconditions.checkNotNull(
        module.provideSeasonCommandDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSeasonCommandDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideSeasonCommandDaoFactory(module, dbProvider);
  }
}
