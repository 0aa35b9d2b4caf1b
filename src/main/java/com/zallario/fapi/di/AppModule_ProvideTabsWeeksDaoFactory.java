/*
 * Supplies a TabsWeeksDao binding by passing the AppDatabase from dbProvider into
 * AppModule.provideTabsWeeksDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.TabsWeeksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTabsWeeksDaoFactory implements Factory<TabsWeeksDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTabsWeeksDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database is fetched and the module invoked on every request, with no result kept between
   * calls. A null DAO causes checkNotNull to throw NullPointerException with the message below.
   */
  @Override
  public TabsWeeksDao get() {
    return Preconditions.checkNotNull(
        module.provideTabsWeeksDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTabsWeeksDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTabsWeeksDaoFactory(module, dbProvider);
  }
}
