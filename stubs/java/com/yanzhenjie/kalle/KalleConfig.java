// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.KalleConfig), which no registry serves here.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.RealTimeNetwork;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Global settings: the OkHttpClient built from the timeouts and interceptors, the headers sent
 * with every request, the default converter and the network check.
 */
public final class KalleConfig {
    private final OkHttpClient client;
    private final Headers headers;
    private final Converter converter;
    private final RealTimeNetwork network;

    private KalleConfig(Builder builder) {
        client = builder.client.build();
        headers = builder.headers.build();
        converter = builder.converter;
        network = builder.network;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Converter getConverter() {
        return converter;
    }

    public RealTimeNetwork getNetwork() {
        return network;
    }

    public static final class Builder {
        private final OkHttpClient.Builder client = new OkHttpClient.Builder();
        private final Headers.Builder headers = new Headers.Builder();
        private Converter converter;
        private RealTimeNetwork network;

        private Builder() {
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            client.connectTimeout(timeout, unit);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            client.readTimeout(timeout, unit);
            return this;
        }

        /**
         * Accepted for the caller; no request here asks for a cache mode, so nothing is cached.
         */
        public Builder cacheStore(DiskCacheStore cacheStore) {
            return this;
        }

        public Builder network(RealTimeNetwork network) {
            this.network = network;
            return this;
        }

        /**
         * Requests always go through OkHttp, which is what this factory selects.
         */
        public Builder connectFactory(OkHttpConnectFactory factory) {
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            client.addInterceptor(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public Builder addHeader(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
