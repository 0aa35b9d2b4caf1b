/*
 * Supplies a TopScorerDao by giving the AppDatabase obtained from dbProvider to
 * AppModule.provideTopScorerDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.TopScorerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTopScorerDaoFactory implements Factory<TopScorerDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTopScorerDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached, so every call re-fetches the database and re-runs the module method. If
   * provideTopScorerDao returns null, checkNotNull throws NullPointerException rather than
   * injecting it.
   */
  @Override
  public TopScorerDao get() {
    return Preconditions.checkNotNull(
        module.provideTopScorerDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTopScorerDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTopScorerDaoFactory(module, dbProvider);
  }
}
