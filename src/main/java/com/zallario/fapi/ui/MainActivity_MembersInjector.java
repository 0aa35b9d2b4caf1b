/*
 * Static setters that assign MainActivity's navigationController, appExecutors and fixtureDao
 * fields, one field per method, on the given instance.
 */
package com.zallario.fapi.ui;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.ui.navigation.NavigationController;

public final class MainActivity_MembersInjector {
  /**
   * The private constructor means the class is used only through its static methods.
   */
  private MainActivity_MembersInjector() {}

  public static void injectNavigationController(MainActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAppExecutors(MainActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectFixtureDao(MainActivity instance, FixtureDao fixtureDao) {
    instance.fixtureDao = fixtureDao;
  }
}
