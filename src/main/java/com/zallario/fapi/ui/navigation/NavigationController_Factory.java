/*
 * A static factory that builds a NavigationController from a MainActivity; the presenter field is
 * injected separately.
 */
package com.zallario.fapi.ui.navigation;

import com.zallario.fapi.ui.MainActivity;

public final class NavigationController_Factory {
  private NavigationController_Factory() {}

  public static NavigationController newNavigationController(MainActivity activity) {
    return new NavigationController(activity);
  }
}
