/*
 * Supplies the WebService binding from a String obtained through apiDomainProvider, which is
 * passed to AppModule.provideWebService. The service therefore depends only on that domain value.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  private final Provider<String> apiDomainProvider;

  public AppModule_ProvideWebServiceFactory(AppModule module, Provider<String> apiDomainProvider) {
    this.module = module;
    this.apiDomainProvider = apiDomainProvider;
  }

  /**
   * Each call reads the domain from the provider again and rebuilds the service through the
   * module, because nothing is cached here. A null WebService makes checkNotNull throw
   * NullPointerException.
   */
  @Override
  public WebService get() {
    return Preconditions.checkNotNull(
        module.provideWebService(apiDomainProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideWebServiceFactory create(AppModule module, Provider<String> apiDomainProvider) {
    return new AppModule_ProvideWebServiceFactory(module, apiDomainProvider);
  }
}
