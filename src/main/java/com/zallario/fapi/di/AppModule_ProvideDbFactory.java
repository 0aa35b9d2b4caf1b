/*
 * Supplies the AppDatabase itself by giving the Application from appProvider to
 * AppModule.provideDb. The DAO factories in this package take their database from a Provider of
 * this type.
 */
package com.zallario.fapi.di;

import android.app.Application;

import com.zallario.fapi.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Each call re-runs provideDb because nothing is held here. A null database is rejected by
   * checkNotNull.
   */
  @Override
  public AppDatabase get() {
    return Preconditions.checkNotNull(
        module.provideDb(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDbFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }
}
