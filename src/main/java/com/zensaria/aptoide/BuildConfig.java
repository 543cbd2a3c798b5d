package com.zensaria.aptoide;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.google.android.apps.restore";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 999999999;
  public static final String VERSION_NAME = "996.0.100.79.22";
}
