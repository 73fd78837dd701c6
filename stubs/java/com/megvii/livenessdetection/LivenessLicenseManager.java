// Stand-in for the Megvii Face++ SDK (com.megvii), which no registry serves here.
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

/**
 * The licence of the liveness detection module. No licence can be obtained here, so the check
 * always refuses.
 */
public class LivenessLicenseManager implements ILicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
