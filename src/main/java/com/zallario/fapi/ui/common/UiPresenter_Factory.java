/*
 * A static factory with no instances that builds a UiPresenter for the given MainActivity.
 */
package com.zallario.fapi.ui.common;

import com.zallario.fapi.ui.MainActivity;

public final class UiPresenter_Factory {
  private UiPresenter_Factory() {}

  public static UiPresenter newUiPresenter(MainActivity activity) {
    return new UiPresenter(activity);
  }
}
