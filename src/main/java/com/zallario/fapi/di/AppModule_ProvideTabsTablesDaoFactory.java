/*
 * Supplies a TabsTablesDao by handing the AppDatabase from dbProvider to
 * AppModule.provideTabsTablesDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.TabsTablesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTabsTablesDaoFactory implements Factory<TabsTablesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTabsTablesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each get() repeats both the provider lookup and the module call, since this class caches
   * nothing. When the module yields null, checkNotNull throws NullPointerException instead of
   * letting null through.
   */
  @Override
  public TabsTablesDao get() {
    return Preconditions.checkNotNull(
        module.provideTabsTablesDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTabsTablesDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTabsTablesDaoFactory(module, dbProvider);
  }
}
