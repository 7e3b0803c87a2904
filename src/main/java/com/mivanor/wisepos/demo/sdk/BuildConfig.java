package com.mivanor.wisepos.demo.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.mivanor.wisepos.demo.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from default config.
  public static final String MOPS_CLIENT_CODE = "YOUR_MOPS_CLIENT_CODE";
  // Field from default config.
  public static final String MOPS_PASSWORD = "YOUR_MOPS_PASSWORD";
  // Field from default config.
  public static final String MOPS_USER_ID = "YOUR_MOPS_USER_ID";
}
