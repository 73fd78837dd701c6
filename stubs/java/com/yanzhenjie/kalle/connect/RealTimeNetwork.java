// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.connect.RealTimeNetwork), which no registry serves here.
package com.yanzhenjie.kalle.connect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network right now.
 */
public class RealTimeNetwork {
    private final ConnectivityManager manager;

    public RealTimeNetwork(Context context) {
        manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isAvailable() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
