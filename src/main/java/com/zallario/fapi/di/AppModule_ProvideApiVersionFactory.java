/*
 * Supplies the Integer API version that AppModule derives from the Application returned by
 * appProvider.
 */
package com.zallario.fapi.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideApiVersionFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideApiVersionFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * This factory has no checkNotNull, unlike the DAO factories here, so the module's value is
   * returned as is. Each call runs provideApiVersion again.
   */
  @Override
  public Integer get() {
    return module.provideApiVersion(appProvider.get());
  }

  public static AppModule_ProvideApiVersionFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideApiVersionFactory(module, appProvider);
  }
}
