/*
 * Supplies an EventDao by passing the AppDatabase obtained from dbProvider to
 * AppModule.provideEventDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEventDaoFactory implements Factory<EventDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideEventDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Every get() fetches the database and calls the module again, with no caching in this class. A
   * null DAO causes checkNotNull to throw NullPointerException.
   */
  @Override
  public EventDao get() {
    return Preconditions.checkNotNull(
        module.provideEventDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideEventDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideEventDaoFactory(module, dbProvider);
  }
}
