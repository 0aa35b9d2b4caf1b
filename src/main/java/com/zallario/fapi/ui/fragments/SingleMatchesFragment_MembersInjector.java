package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger members injector for SingleMatchesFragment, with the one member DaggerAppComponent calls.
 */
public final class SingleMatchesFragment_MembersInjector {
  private SingleMatchesFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(SingleMatchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
