/*
 * Dagger Factory for FixturesRepo with one Provider per constructor argument, including the
 * FixtureDao. get() builds a fresh FixturesRepo from the providers' current values on every call
 * and keeps none. create just stores the providers, and newFixturesRepo calls the constructor with
 * values already in hand.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixturesRepo_Factory implements Factory<FixturesRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  /**
   * Matches the "api_version" int of the repository's constructor; it is read once per get().
   */
  private final Provider<Integer> api_versionProvider;

  public FixturesRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<FixtureDao> fixtureDaoProvider,
      Provider<Integer> api_versionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.api_versionProvider = api_versionProvider;
  }

  @Override
  public FixturesRepo get() {
    // Provider values are read in constructor order; the Integer from api_versionProvider is
    // unboxed to int, so null there throws NullPointerException.
    return new FixturesRepo(
        appExecutorsProvider.get(),
        webServiceProvider.get(),
        incrementDaoProvider.get(),
        fixtureDaoProvider.get(),
        api_versionProvider.get());
  }

  /**
   * Same result as calling the public constructor with these providers.
   */
  public static FixturesRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<FixtureDao> fixtureDaoProvider,
      Provider<Integer> api_versionProvider) {
    return new FixturesRepo_Factory(
        appExecutorsProvider,
        webServiceProvider,
        incrementDaoProvider,
        fixtureDaoProvider,
        api_versionProvider);
  }

  public static FixturesRepo newFixturesRepo(
      AppExecutors appExecutors,
      WebService webService,
      IncrementDao incrementDao,
      FixtureDao dao,
      int api_version) {
    return new FixturesRepo(appExecutors, webService, incrementDao, dao, api_version);
  }
}
