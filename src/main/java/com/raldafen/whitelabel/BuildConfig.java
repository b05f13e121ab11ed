package com.raldafen.whitelabel;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.raldafen.DHH_mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appDHH";
  public static final int VERSION_CODE = 44444;
  public static final String VERSION_NAME = "4.42.1";
}
