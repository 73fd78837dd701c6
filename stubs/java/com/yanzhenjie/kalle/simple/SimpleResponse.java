// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.simple.SimpleResponse), which no registry serves here.
package com.yanzhenjie.kalle.simple;

import okhttp3.Headers;

/**
 * A converted response: it succeeded when the converter gave no failure value.
 */
public final class SimpleResponse<S, F> {
    /**
     * code, headers and fromCache are stored but cannot be read back, as this stub has no getters
     * for them, unlike Kalle's SimpleResponse, which offers code(), headers() and fromCache().
     */
    private final int code;
    private final Headers headers;
    private final boolean fromCache;
    private final S succeed;
    private final F failed;

    private SimpleResponse(Builder<S, F> builder) {
        code = builder.code;
        headers = builder.headers;
        fromCache = builder.fromCache;
        succeed = builder.succeed;
        failed = builder.failed;
    }

    public static <S, F> Builder<S, F> newBuilder() {
        return new Builder<>();
    }

    public boolean isSucceed() {
        return failed == null;
    }

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }

    public static final class Builder<S, F> {
        private int code;
        private Headers headers;
        private boolean fromCache;
        private S succeed;
        private F failed;

        private Builder() {
        }

        public Builder<S, F> code(int code) {
            this.code = code;
            return this;
        }

        public Builder<S, F> headers(Headers headers) {
            this.headers = headers;
            return this;
        }

        public Builder<S, F> fromCache(boolean fromCache) {
            this.fromCache = fromCache;
            return this;
        }

        public Builder<S, F> succeed(S succeed) {
            this.succeed = succeed;
            return this;
        }

        public Builder<S, F> failed(F failed) {
            this.failed = failed;
            return this;
        }

        public SimpleResponse<S, F> build() {
            return new SimpleResponse<>(this);
        }
    }
}
