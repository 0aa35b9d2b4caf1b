/*
 * Supplies a PushWeeksDao binding by feeding the AppDatabase from dbProvider into
 * AppModule.providePushWeeksDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.push.PushWeeksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushWeeksDaoFactory implements Factory<PushWeeksDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushWeeksDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached, so every call repeats the database fetch and the module invocation. A null
   * return fails fast through checkNotNull with a NullPointerException instead of being injected.
   */
  @Override
  public PushWeeksDao get() {
    return Preconditions.checkNotNull(
        module.providePushWeeksDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePushWeeksDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushWeeksDaoFactory(module, dbProvider);
  }
}
