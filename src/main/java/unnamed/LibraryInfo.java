/*
 * Compile-time build constants for this library: release build type, no flavor, debugging off,
 * plus its package name and version.
 */
package unnamed;

public final class LibraryInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.contrarywind.view";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 29;
    public static final String VERSION_NAME = "4.0.8";
}
