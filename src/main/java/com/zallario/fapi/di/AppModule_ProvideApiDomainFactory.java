/*
 * Supplies the String bound as the API domain by handing the Application from appProvider to
 * AppModule.provideApiDomain.
 */
package com.zallario.fapi.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiDomainFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideApiDomainFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * The domain is recomputed on each get(), because this class keeps no copy. A null String is
   * refused by checkNotNull with a NullPointerException rather than being passed to dependents.
   */
  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideApiDomain(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApiDomainFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideApiDomainFactory(module, appProvider);
  }
}
