// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.simple.cache.DiskCacheStore), which no registry serves here.
package com.yanzhenjie.kalle.simple.cache;

/**
 * A cache store in a folder, encrypted with a password. The stand-in Kalle caches nothing (no
 * request here sets a cache mode), so the store keeps its settings only.
 */
public class DiskCacheStore {

    private DiskCacheStore() {
    }

    public static Builder newBuilder(String directory) {
        return new Builder();
    }

    public static class Builder {

        private Builder() {
        }

        public Builder password(String password) {
            return this;
        }

        public DiskCacheStore build() {
            return new DiskCacheStore();
        }
    }
}
