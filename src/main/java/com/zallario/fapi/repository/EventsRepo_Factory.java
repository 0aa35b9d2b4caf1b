/*
 * Dagger Factory for EventsRepo, holding a Provider for each of the five constructor arguments,
 * including the EventDao. get() reads every provider and builds a new EventsRepo each time,
 * keeping no instance. create only stores the providers, and newEventsRepo passes ready values
 * straight to the constructor.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepo_Factory implements Factory<EventsRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<EventDao> eventDaoProvider;

  private final Provider<Integer> api_versionProvider;

  public EventsRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<Integer> api_versionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.api_versionProvider = api_versionProvider;
  }

  @Override
  public EventsRepo get() {
    // Arguments are read in constructor order; the Integer from api_versionProvider is unboxed to
    // int, so a null there throws NullPointerException.
    return new EventsRepo(
        appExecutorsProvider.get(),
        webServiceProvider.get(),
        incrementDaoProvider.get(),
        eventDaoProvider.get(),
        api_versionProvider.get());
  }

  public static EventsRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<Integer> api_versionProvider) {
    return new EventsRepo_Factory(
        appExecutorsProvider,
        webServiceProvider,
        incrementDaoProvider,
        eventDaoProvider,
        api_versionProvider);
  }

  /**
   * Builds the repository without any Providers, from values the caller already holds.
   */
  public static EventsRepo newEventsRepo(
      AppExecutors appExecutors,
      WebService webService,
      IncrementDao incrementDao,
      EventDao dao,
      int api_version) {
    return new EventsRepo(appExecutors, webService, incrementDao, dao, api_version);
  }
}
