/*
 * Supplies an IncrementDao by feeding the AppDatabase that dbProvider returns into
 * AppModule.provideIncrementDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIncrementDaoFactory implements Factory<IncrementDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideIncrementDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database is requested and provideIncrementDao invoked on every call, and this class keeps
   * no result. If the module yields null, checkNotNull throws NullPointerException rather than
   * injecting it.
   */
  @Override
  public IncrementDao get() {
    return Preconditions.checkNotNull(
        module.provideIncrementDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideIncrementDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideIncrementDaoFactory(module, dbProvider);
  }
}
