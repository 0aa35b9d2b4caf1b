/*
 * A static factory with no instances that builds a SettingsNavigationController bound to the given
 * SettingsActivity's fragment manager.
 */
package com.zallario.fapi.ui.navigation;

import com.zallario.fapi.ui.SettingsActivity;

public final class SettingsNavigationController_Factory {
  private SettingsNavigationController_Factory() {}

  public static SettingsNavigationController newSettingsNavigationController(
      SettingsActivity activity) {
    return new SettingsNavigationController(activity);
  }
}
