/*
 * Supplies a TableDescriptionsDao by handing the AppDatabase from dbProvider to
 * AppModule.provideTableDescriptionsDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableDescriptionsDaoFactory implements Factory<TableDescriptionsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableDescriptionsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each request fetches the database and re-runs the module method, since this class keeps no
   * result. So whether callers share one DAO depends on dbProvider's scoping, and a null DAO
   * throws NullPointerException.
   */
  @Override
  public TableDescriptionsDao get() {
    return Preconditions.checkNotNull(
        module.provideTableDescriptionsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTableDescriptionsDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableDescriptionsDaoFactory(module, dbProvider);
  }
}
