/*
 * Supplies a WeekNamesDao by handing the AppDatabase from dbProvider to
 * AppModule.provideWeekNamesDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.WeekNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWeekNamesDaoFactory implements Factory<WeekNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideWeekNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Every get() repeats the provider lookup and the module call, since this class stores no
   * instance. A null DAO is refused by checkNotNull, which throws NullPointerException with the
   * message shown.
   */
  @Override
  public WeekNamesDao get() {
    return Preconditions.checkNotNull(
        module.provideWeekNamesDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideWeekNamesDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideWeekNamesDaoFactory(module, dbProvider);
  }
}
