// Stand-in for OKalle 0.1.x (com.yanzhenjie.kalle.OkHttpConnectFactory), which no registry serves here.
package com.yanzhenjie.kalle;

/**
 * Selects OkHttp as Kalle's connection layer. The stand-in Kalle always uses OkHttp.
 */
public final class OkHttpConnectFactory {

    private OkHttpConnectFactory() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public OkHttpConnectFactory build() {
            return new OkHttpConnectFactory();
        }
    }
}
