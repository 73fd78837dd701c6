// Stand-in for Umeng share (com.umeng.socialize), which no registry serves here.
package com.umeng.socialize;

/**
 * Options of the share service.
 */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /**
     * Whether a user-info request authorises again each time.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        this.needAuthOnGetUserInfo = needAuth;
        return this;
    }
}
