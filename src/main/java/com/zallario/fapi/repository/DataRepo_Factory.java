/*
 * Dagger Factory for DataRepo: it holds one Provider per constructor argument and builds the
 * repository from their current values. get() makes a new DataRepo on every call and caches
 * nothing, so any single-instance behaviour comes from how the factory is used. create wraps the
 * providers in a factory, and newDataRepo calls the constructor directly.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<Integer> api_versionProvider;

  public DataRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<Integer> api_versionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.api_versionProvider = api_versionProvider;
  }

  @Override
  public DataRepo get() {
    // api_versionProvider returns an Integer that is unboxed to int here, so a null value throws
    // NullPointerException.
    return new DataRepo(
        appExecutorsProvider.get(),
        webServiceProvider.get(),
        incrementDaoProvider.get(),
        api_versionProvider.get());
  }

  public static DataRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<Integer> api_versionProvider) {
    return new DataRepo_Factory(
        appExecutorsProvider, webServiceProvider, incrementDaoProvider, api_versionProvider);
  }

  public static DataRepo newDataRepo(
      AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, int api_version) {
    return new DataRepo(appExecutors, webService, incrementDao, api_version);
  }
}
