// Stand-in for the CloudWalk face liveness SDK (cn.cloudwalk.libproject), which no registry serves here.
package cn.cloudwalk.libproject.util;

import android.util.Base64;

/**
 * Base64 text of captured frames.
 */
public class Base64Util {

    /**
     * Base64 of the bytes, on one line.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
