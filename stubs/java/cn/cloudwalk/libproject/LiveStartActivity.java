// Stand-in for the CloudWalk face liveness SDK (cn.cloudwalk.libproject), which no registry serves here.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.os.Bundle;

/**
 * The liveness capture screen. The SDK checks the licence set on the Bulider before capturing;
 * this build has no licence check that can pass and no native detector, so the screen refuses and
 * closes at once with RESULT_CANCELED, without calling the FrontLiveCallback.
 */
public class LiveStartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
