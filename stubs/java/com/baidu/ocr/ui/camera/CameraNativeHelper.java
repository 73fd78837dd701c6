// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads the local quality-control model used while taking ID card photos. Its native library is
 * not part of this build, so init reports a load failure on the main thread.
 */
public class CameraNativeHelper {

    /** The error code for a native library that failed to load (CameraView.NATIVE_SOLOAD_FAIL). */
    private static final int NATIVE_SOLOAD_FAIL = 10;

    public static void init(Context context, String token, final CameraNativeInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(NATIVE_SOLOAD_FAIL,
                        new UnsatisfiedLinkError("The local quality-control library is not available"));
            }
        });
    }

    /**
     * Frees the model; nothing was loaded.
     */
    public static void release() {
    }

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }
}
