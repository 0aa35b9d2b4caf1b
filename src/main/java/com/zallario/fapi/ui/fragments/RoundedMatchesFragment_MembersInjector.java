package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger members injector for RoundedMatchesFragment, with the one member DaggerAppComponent calls.
 */
public final class RoundedMatchesFragment_MembersInjector {
  private RoundedMatchesFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(RoundedMatchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
