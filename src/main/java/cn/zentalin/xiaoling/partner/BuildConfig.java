package cn.zentalin.xiaoling.partner;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.zentalin.xiaoling.partner";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "2.0.7";
  public static final String baseUrl = "https://api.partner.example/";
}
