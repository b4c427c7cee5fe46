package lorvano.threaddit.presentationlayer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "lorvano.threaddit.presentationlayer";

  public static final String BUILD_TYPE = "release";

  public static final String CLIEND_ID = "YOUR_CLIENT_ID";
}
