// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle), which no registry serves here.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

/**
 * Entry point: holds the global config and starts requests. Requests run on OkHttp and their
 * callbacks run on the main thread.
 */
public final class Kalle {
    private static KalleConfig config;

    private Kalle() {
    }

    public static void setConfig(KalleConfig kalleConfig) {
        config = kalleConfig;
    }

    public static KalleConfig getConfig() {
        return config;
    }

    public static SimpleBodyRequest.Api post(String url) {
        return new SimpleBodyRequest.Api(url);
    }
}
