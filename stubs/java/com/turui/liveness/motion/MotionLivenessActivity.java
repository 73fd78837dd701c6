// Stand-in for the TuRui motion liveness SDK (com.turui.liveness), which no registry serves here.
package com.turui.liveness.motion;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;

/**
 * The motion liveness screen. On success it leaves the captured frames as .jpg files in the
 * directory {@link #e}. It needs the camera and the SDK's native detector, which this build lacks,
 * so it closes at once with RESULT_CANCELED and writes no frame.
 */
public class MotionLivenessActivity extends Activity {

    /** The directory the frames are written to, ending in a separator (set when the screen opens). */
    public static String e = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e = new File(getFilesDir(), "motion_liveness").getPath() + File.separator;
        setResult(RESULT_CANCELED);
        finish();
    }
}
