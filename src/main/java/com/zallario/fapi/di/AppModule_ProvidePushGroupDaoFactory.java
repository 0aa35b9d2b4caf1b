/*
 * Supplies a PushGroupDao by handing the AppDatabase obtained from dbProvider to
 * AppModule.providePushGroupDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.push.PushGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushGroupDaoFactory implements Factory<PushGroupDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushGroupDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The lookup and module call run anew on each request, with no caching here. When
   * providePushGroupDao returns null, checkNotNull throws NullPointerException with the given
   * message.
   */
  @Override
  public PushGroupDao get() {
    return Preconditions.checkNotNull(
        module.providePushGroupDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePushGroupDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushGroupDaoFactory(module, dbProvider);
  }
}
