package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsFragment_MembersInjector {
  public static void injectViewModelFactory(
      SettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
