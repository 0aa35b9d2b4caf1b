/*
 * A static helper with no instances that writes the given SettingsNavigationController into a
 * SettingsActivity's navigationController field.
 */
package com.zallario.fapi.ui;

import com.zallario.fapi.ui.navigation.SettingsNavigationController;

public final class SettingsActivity_MembersInjector {
  private SettingsActivity_MembersInjector() {}

  public static void injectNavigationController(SettingsActivity instance,
      SettingsNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
