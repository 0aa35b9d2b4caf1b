/*
 * Supplies a TabNamesDao binding by feeding the AppDatabase from dbProvider into
 * AppModule.provideTabNamesDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.TabNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTabNamesDaoFactory implements Factory<TabNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTabNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Every call asks the provider for the database and invokes the module again, holding no
   * instance between calls. When the module yields null, checkNotNull throws NullPointerException
   * with the message below.
   */
  @Override
  public TabNamesDao get() {
    return Preconditions.checkNotNull(
        module.provideTabNamesDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTabNamesDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTabNamesDaoFactory(module, dbProvider);
  }
}
