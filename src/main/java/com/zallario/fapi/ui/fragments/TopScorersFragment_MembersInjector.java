package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger members injector for TopScorersFragment, with the one member DaggerAppComponent calls.
 */
public final class TopScorersFragment_MembersInjector {
  private TopScorersFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(TopScorersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
