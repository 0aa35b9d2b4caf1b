/*
 * Supplies a TabDao by handing the AppDatabase from dbProvider to AppModule.provideTabDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.TabDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTabDaoFactory implements Factory<TabDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTabDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database lookup and module call repeat on every get(), because the factory caches nothing.
   * A null DAO makes checkNotNull throw NullPointerException rather than passing null on.
   */
  @Override
  public TabDao get() {
    return Preconditions.checkNotNull(
        module.provideTabDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTabDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTabDaoFactory(module, dbProvider);
  }
}
