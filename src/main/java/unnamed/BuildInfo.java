/*
 * Fixed build metadata for a release build that is not a debug build and has no flavor, plus the
 * package name, version code and version name.
 */
package unnamed;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.afollestad.materialdialogs.commons";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 179;
  public static final String VERSION_NAME = "0.9.6.0";
}
