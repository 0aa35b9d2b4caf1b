/*
 * Supplies EventsViewModel instances to Dagger. It holds providers for the fixture and event DAOs
 * and asks them for their objects only when an instance is requested.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.FixtureDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EventsViewModel. Each get() builds a new instance from the two providers.
 */
public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  private final Provider<FixtureDao> fixtureDaoProvider;

  private final Provider<EventDao> eventDaoProvider;

  public EventsViewModel_Factory(Provider<FixtureDao> fixtureDaoProvider,
      Provider<EventDao> eventDaoProvider) {
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.eventDaoProvider = eventDaoProvider;
  }

  @Override
  public EventsViewModel get() {
    // The order follows the constructor. FixtureDao feeds the switchMap that tracks the open
    // match, and EventDao builds the per-event rows.
    return new EventsViewModel(fixtureDaoProvider.get(), eventDaoProvider.get());
  }

  /**
   * Wraps the two providers without calling them.
   */
  public static EventsViewModel_Factory create(Provider<FixtureDao> fixtureDaoProvider,
      Provider<EventDao> eventDaoProvider) {
    return new EventsViewModel_Factory(fixtureDaoProvider, eventDaoProvider);
  }
}
