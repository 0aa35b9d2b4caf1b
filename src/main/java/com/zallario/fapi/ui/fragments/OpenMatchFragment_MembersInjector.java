package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger members injector for OpenMatchFragment, with the one member DaggerAppComponent calls.
 */
public final class OpenMatchFragment_MembersInjector {
  private OpenMatchFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(OpenMatchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
