/*
 * Supplies MatchesViewModel to Dagger from providers for the executors, the fixture DAO and the
 * push group DAO. The static create wraps the providers, and the static newMatchesViewModel builds
 * from values the caller has already resolved.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesViewModel_Factory implements Factory<MatchesViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  public MatchesViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider, Provider<PushGroupDao> pushGroupDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
  }

  /**
   * Every call resolves each provider again and builds a separate MatchesViewModel, so this
   * factory holds no instance itself.
   */
  @Override
  public MatchesViewModel get() {
    return new MatchesViewModel(appExecutorsProvider.get(), fixtureDaoProvider.get(), pushGroupDaoProvider.get());
  }

  public static MatchesViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider, Provider<PushGroupDao> pushGroupDaoProvider) {
    return new MatchesViewModel_Factory(appExecutorsProvider, fixtureDaoProvider, pushGroupDaoProvider);
  }

  public static MatchesViewModel newMatchesViewModel(AppExecutors appExecutors,
      FixtureDao fixtureDao, PushGroupDao pushGroupDao) {
    return new MatchesViewModel(appExecutors, fixtureDao, pushGroupDao);
  }
}
