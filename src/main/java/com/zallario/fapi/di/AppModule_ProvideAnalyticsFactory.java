/*
 * Supplies the FirebaseAnalytics binding by giving the Application from appProvider to
 * AppModule.provideAnalytics, so analytics depends only on the application object.
 */
package com.zallario.fapi.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Every call re-fetches the Application and re-invokes provideAnalytics with no caching in this
   * class. If the module returns null, checkNotNull throws NullPointerException.
   */
  @Override
  public FirebaseAnalytics get() {
    return Preconditions.checkNotNull(
        module.provideAnalytics(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, appProvider);
  }
}
