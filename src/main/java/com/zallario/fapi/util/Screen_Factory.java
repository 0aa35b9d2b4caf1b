/*
 * Supplies Screen objects for Dagger; each get() constructs a new one, and create() hands back one
 * shared factory.
 */
package com.zallario.fapi.util;

import dagger.internal.Factory;

public final class Screen_Factory implements Factory<Screen> {
  private static final Screen_Factory INSTANCE = new Screen_Factory();

  @Override
  public Screen get() {
    return new Screen();
  }

  public static Screen_Factory create() {
    return INSTANCE;
  }
}
