/*
 * Supplies a TableNamesDao binding by passing the AppDatabase obtained from dbProvider into
 * AppModule.provideTableNamesDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.TableNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableNamesDaoFactory implements Factory<TableNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The lookup and module call are repeated on every get(), because nothing is cached here. If
   * provideTableNamesDao returns null, checkNotNull throws NullPointerException carrying the
   * message shown.
   */
  @Override
  public TableNamesDao get() {
    return Preconditions.checkNotNull(
        module.provideTableNamesDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTableNamesDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableNamesDaoFactory(module, dbProvider);
  }
}
