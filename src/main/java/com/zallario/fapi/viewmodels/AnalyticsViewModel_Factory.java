/*
 * Builds AnalyticsViewModel for Dagger, asking the held provider for FirebaseAnalytics inside each
 * get() and not when the factory is made.
 */
package com.zallario.fapi.viewmodels;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    // The provider is asked again on every call, so whether view models share one analytics object
    // depends on that provider.
    return new AnalyticsViewModel(firebaseAnalyticsProvider.get());
  }

  /**
   * Makes a new factory on each call; only the provider is kept.
   */
  public static AnalyticsViewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsViewModel_Factory(firebaseAnalyticsProvider);
  }
}
