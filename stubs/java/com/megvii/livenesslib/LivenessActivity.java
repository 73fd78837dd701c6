// Stand-in for the Megvii Face++ SDK (com.megvii), which no registry serves here.
package com.megvii.livenesslib;

import android.app.Activity;
import android.os.Bundle;

/**
 * The liveness detection screen. It needs the camera, a licence and the SDK's native detector,
 * none of which this build has, so it closes at once with RESULT_CANCELED.
 */
public class LivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
