package com.zennelio.tubar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zennelio.tubar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "9.10";
  public static final String DOMAIN_URL = "https://app.example/";
  public static final boolean ONLY_CHECK_IMAGES = false;
  public static final int COMPILATION_CODE = 18;
}
