package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger members injector for SingleTableFragment, with the one member DaggerAppComponent calls.
 */
public final class SingleTableFragment_MembersInjector {
  private SingleTableFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(SingleTableFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
