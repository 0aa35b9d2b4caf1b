/*
 * Static setters that Dagger-generated code uses to fill BaseActivity's three package-private
 * @Inject fields one at a time; it shares the package because the fields are not public.
 */
package com.zallario.fapi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.util.Screen;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {}

  public static void injectDispatchingAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreen(BaseActivity instance, Screen screen) {
    instance.screen = screen;
  }
}
