/*
 * Supplies the Integer app id that AppModule computes from the Application given by appProvider.
 */
package com.zallario.fapi.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppIdFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAppIdFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * No null check is applied here, so the value from provideAppId is returned unchanged. The
   * module method runs again on every call.
   */
  @Override
  public Integer get() {
    return module.provideAppId(appProvider.get());
  }

  public static AppModule_ProvideAppIdFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideAppIdFactory(module, appProvider);
  }
}
