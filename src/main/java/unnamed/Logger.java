package unnamed;

import android.util.Log;

/**
 * The app's log calls, written to logcat under the tag "jipai" unless a tag is given.
 */
public class Logger {

    private static final String TAG = "jipai";

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
