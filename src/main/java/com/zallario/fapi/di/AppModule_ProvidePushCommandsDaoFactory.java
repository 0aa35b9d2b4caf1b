/*
 * Supplies a PushCommandsDao binding by giving the AppDatabase from dbProvider to
 * AppModule.providePushCommandsDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.push.PushCommandsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushCommandsDaoFactory implements Factory<PushCommandsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushCommandsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Every call fetches the database again and re-invokes the module method, because the factory
   * holds no instance. A null result makes checkNotNull throw NullPointerException instead of
   * reaching callers.
   */
  @Override
  public PushCommandsDao get() {
    return Preconditions.checkNotNull(
        module.providePushCommandsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePushCommandsDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushCommandsDaoFactory(module, dbProvider);
  }
}
