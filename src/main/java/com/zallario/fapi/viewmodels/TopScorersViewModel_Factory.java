/*
 * Lets Dagger build TopScorersViewModel. It keeps a TopScorerDao provider that is asked only
 * inside get(), so creating the factory fetches no DAO.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.TopScorerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() makes a new TopScorersViewModel from the provided TopScorerDao.
 */
public final class TopScorersViewModel_Factory implements Factory<TopScorersViewModel> {
  private final Provider<TopScorerDao> topScorerDaoProvider;

  public TopScorersViewModel_Factory(Provider<TopScorerDao> topScorerDaoProvider) {
    this.topScorerDaoProvider = topScorerDaoProvider;
  }

  @Override
  public TopScorersViewModel get() {
    // One DAO lookup per view model; setData later picks the season's rows from that DAO.
    return new TopScorersViewModel(topScorerDaoProvider.get());
  }

  public static TopScorersViewModel_Factory create(Provider<TopScorerDao> topScorerDaoProvider) {
    return new TopScorersViewModel_Factory(topScorerDaoProvider);
  }
}
