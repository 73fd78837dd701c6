// Stand-in for the Megvii Face++ SDK (com.megvii), which no registry serves here.
package com.megvii.licensemanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the licences of the registered modules from the Face++ licence server. That server
 * cannot be reached here, so no licence is ever stored and every module stays unlicensed.
 */
public class Manager {

    private final List<ILicenseManager> licenseManagers = new ArrayList<>();

    public Manager(Context context) {
    }

    public void registerLicenseManager(ILicenseManager licenseManager) {
        licenseManagers.add(licenseManager);
    }

    /**
     * Asks the licence server for this device's licences. No server is reachable, so nothing is
     * stored.
     */
    public void takeLicenseFromNetwork(String uuid) {
    }
}
