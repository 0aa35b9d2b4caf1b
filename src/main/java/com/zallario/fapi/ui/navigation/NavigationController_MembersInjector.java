/*
 * Writes the UiPresenter into a NavigationController's presenter field, which the constructor
 * leaves unset.
 */
package com.zallario.fapi.ui.navigation;

import com.zallario.fapi.ui.common.UiPresenter;

public final class NavigationController_MembersInjector {
  private NavigationController_MembersInjector() {}

  public static void injectPresenter(NavigationController instance, UiPresenter presenter) {
    instance.presenter = presenter;
  }
}
