// Stand-in for RxPermissions 0.x (com.tbruyelle.rxpermissions2), which no registry serves here.
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one permission, as emitted by {@link RxPermissions#requestEach(String...)}.
 */
public class Permission {
    public final boolean granted;
    /** True when the user denied it but did not tick "don't ask again". */
    public final boolean shouldShowRequestPermissionRationale;

    Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
