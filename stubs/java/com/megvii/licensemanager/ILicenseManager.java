// Stand-in for the Megvii Face++ SDK (com.megvii), which no registry serves here.
package com.megvii.licensemanager;

/**
 * A per-device licence of one Face++ module.
 */
public interface ILicenseManager {

    /**
     * The expiry time of the licence held on this device, or 0 when there is none.
     */
    long checkCachedLicense();
}
