package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger members injector for SettingsFragment, with the one member DaggerAppComponent calls.
 */
public final class SettingsFragment_MembersInjector {
  private SettingsFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
