/*
 * Supplies a CommandNamesDao binding by feeding the AppDatabase from dbProvider into
 * AppModule.provideCommandNamesDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.CommandNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommandNamesDaoFactory implements Factory<CommandNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCommandNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The provider is queried and the module method invoked again for every get(), so sharing of the
   * DAO depends on the provider's scoping. A null result fails with NullPointerException.
   */
  @Override
  public CommandNamesDao get() {
    return Preconditions.checkNotNull(
        module.provideCommandNamesDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideCommandNamesDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCommandNamesDaoFactory(module, dbProvider);
  }
}
