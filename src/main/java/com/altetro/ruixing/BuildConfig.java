package com.altetro.ruixing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.altetro.ruixing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shengchan";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // Fields from build type: release
  public static final String AGREE_CODE = "RX20211124";
  public static final String AGREE_URL = "https://agreement.example/";
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String APPID = "YOUR_APP_ID";
  public static final String BASE_EXTERNAL = "http://external-api.example/";
  public static final String BASE_URL = "https://api.example/";
  public static final String BASE_URL_CCF = "https://alarm-api.example/";
  public static final String BASE_JS_URL = "https://web.example/#/";
  public static final String FEEDBACK_URL = "http://feedback.example/index.html";
  public static final boolean IS_DEBUG = false;
  public static final boolean isDebug = false;
}
