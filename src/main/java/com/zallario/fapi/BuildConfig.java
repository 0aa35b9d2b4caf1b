package com.zallario.fapi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallario.fapi.england";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "england";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "2.5.0";
}
