/*
 * Supplies GlobalViewModel to Dagger from five providers, creating a new view model on each get
 * call. The static create wraps the providers, and the static newGlobalViewModel builds directly
 * from resolved values. The app id arrives as a Provider of Integer and is unboxed to int when
 * passed to the constructor.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.IncrementRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalViewModel_Factory implements Factory<GlobalViewModel> {
  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Feeds the constructor's globalIncrementsRepo parameter.
   */
  private final Provider<GlobalIncrementsRepo> repositoryProvider;

  private final Provider<IncrementRepo> incrementRepoProvider;

  /**
   * Its Integer is auto-unboxed at construction, so a null from this provider would throw
   * NullPointerException inside get.
   */
  private final Provider<Integer> app_idProvider;

  public GlobalViewModel_Factory(Provider<IncrementDao> incrementDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<GlobalIncrementsRepo> repositoryProvider,
      Provider<IncrementRepo> incrementRepoProvider, Provider<Integer> app_idProvider) {
    this.incrementDaoProvider = incrementDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.incrementRepoProvider = incrementRepoProvider;
    this.app_idProvider = app_idProvider;
  }

  @Override
  public GlobalViewModel get() {
    // Each call asks every provider again and passes the results in constructor parameter order.
    return new GlobalViewModel(incrementDaoProvider.get(), appExecutorsProvider.get(), repositoryProvider.get(), incrementRepoProvider.get(), app_idProvider.get());
  }

  public static GlobalViewModel_Factory create(Provider<IncrementDao> incrementDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<GlobalIncrementsRepo> repositoryProvider,
      Provider<IncrementRepo> incrementRepoProvider, Provider<Integer> app_idProvider) {
    return new GlobalViewModel_Factory(incrementDaoProvider, appExecutorsProvider, repositoryProvider, incrementRepoProvider, app_idProvider);
  }

  /**
   * Takes an already unboxed int app id and resolved dependencies, bypassing the providers.
   */
  public static GlobalViewModel newGlobalViewModel(IncrementDao incrementDao,
      AppExecutors appExecutors, GlobalIncrementsRepo globalIncrementsRepo,
      IncrementRepo incrementRepo, int app_id) {
    return new GlobalViewModel(incrementDao, appExecutors, globalIncrementsRepo, incrementRepo, app_id);
  }
}
