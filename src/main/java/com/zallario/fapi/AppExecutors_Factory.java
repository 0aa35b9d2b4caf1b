package com.zallario.fapi;

import dagger.internal.Factory;

/**
 * Dagger Factory for AppExecutors. It has no inputs, so one factory instance serves every caller;
 * each get() still builds new executors.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
