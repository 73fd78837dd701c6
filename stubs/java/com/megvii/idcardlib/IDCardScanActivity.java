// Stand-in for the Megvii Face++ SDK (com.megvii), which no registry serves here.
package com.megvii.idcardlib;

import android.app.Activity;
import android.os.Bundle;

/**
 * The ID card scan screen. It needs the camera, a licence and the SDK's native quality check,
 * none of which this build has, so it closes at once with RESULT_CANCELED.
 */
public class IDCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
