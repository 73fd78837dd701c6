// Stand-in for Umeng share (com.umeng.socialize), which no registry serves here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Entry point of the share and sign-in service. No platform client (WeChat, QQ) can be reached
 * here: no platform counts as installed, and a user-info request ends in an error.
 */
public class UMShareAPI {

    /** The action code of a user-info request, as reported to UMAuthListener. */
    private static final int ACTION_GETINFO = 2;

    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    /**
     * No platform client is present, so this is false for every platform.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /**
     * Signs in on the platform and reads the user's profile. With no platform client and no
     * account, the listener gets onStart and then onError on the main thread.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GETINFO,
                        new Throwable("No " + platform + " client or account is available to sign in with"));
            }
        });
    }

    /**
     * Results of platform activities arrive here; none is ever started, so there is nothing to
     * hand on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Drops references to the activity that used the service; the stand-in keeps none.
     */
    public void release() {
    }
}
