// Stand-in for the Megvii Face++ SDK (com.megvii), which no registry serves here.
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

/**
 * The licence of the ID card quality module. No licence can be obtained here, so the check always
 * refuses.
 */
public class IDCardQualityLicenseManager implements ILicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
