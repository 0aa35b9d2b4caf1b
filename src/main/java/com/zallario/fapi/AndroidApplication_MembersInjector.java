/*
 * Assigns the injected field directly, which works because the field is package-private and this
 * class shares its package.
 */
package com.zallario.fapi;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class AndroidApplication_MembersInjector {
  private AndroidApplication_MembersInjector() {}

  public static void injectDispatchingAndroidInjector(AndroidApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
