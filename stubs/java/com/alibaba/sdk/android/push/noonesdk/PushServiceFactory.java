// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), which no registry serves here.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Gives the push service of this process. The service keeps the registration, account, aliases
 * and tags in memory and answers each call at once on the calling thread. No push server is
 * reached, so no message ever arrives.
 */
public class PushServiceFactory {

    private static CloudPushService service;

    public static synchronized void init(Context context) {
        if (service == null) {
            service = new InMemoryPushService();
        }
    }

    public static synchronized CloudPushService getCloudPushService() {
        init(null);
        return service;
    }

    private static final class InMemoryPushService implements CloudPushService {

        private static final int TARGET_ACCOUNT = 2;
        private static final int TARGET_ALIAS = 3;

        private String deviceId;
        private String account;
        private final Set<String> aliases = new LinkedHashSet<>();
        private final Map<String, Set<String>> tags = new LinkedHashMap<>();

        @Override
        public synchronized void register(Context context, CommonCallback callback) {
            // Only the first register makes an id, a random UUID with its hyphens removed, and it
            // lives only in this object, so a new process gets a new id; the real service
            // registers the device with the push server instead.
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            callback.onSuccess("");
        }

        /**
         * The id given at register, or null before it.
         */
        @Override
        public synchronized String getDeviceId() {
            return deviceId;
        }

        @Override
        public synchronized void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            callback.onSuccess(account);
        }

        @Override
        public synchronized void unbindAccount(CommonCallback callback) {
            account = null;
            tags.remove(tagKey(TARGET_ACCOUNT, null));
            callback.onSuccess("");
        }

        @Override
        public synchronized void addAlias(String alias, CommonCallback callback) {
            aliases.add(alias);
            callback.onSuccess(alias);
        }

        @Override
        public synchronized void removeAlias(String alias, CommonCallback callback) {
            if (alias == null || alias.isEmpty()) {
                aliases.clear();
            } else {
                aliases.remove(alias);
            }
            callback.onSuccess(alias);
        }

        @Override
        public synchronized void bindTag(int target, String[] tagArray, String alias, CommonCallback callback) {
            Set<String> set = tags.get(tagKey(target, alias));
            if (set == null) {
                set = new LinkedHashSet<>();
                tags.put(tagKey(target, alias), set);
            }
            for (String tag : tagArray) {
                set.add(tag);
            }
            callback.onSuccess("");
        }

        @Override
        public synchronized void unbindTag(int target, String[] tagArray, String alias, CommonCallback callback) {
            Set<String> set = tags.get(tagKey(target, alias));
            if (set != null) {
                for (String tag : tagArray) {
                    set.remove(tag);
                }
            }
            callback.onSuccess("");
        }

        @Override
        public synchronized void listTags(int target, CommonCallback callback) {
            // Only tags bound earlier in this process are listed, read from memory; the real
            // service asks the push server for them.
            Set<String> set = tags.get(tagKey(target, null));
            StringBuilder list = new StringBuilder();
            if (set != null) {
                for (String tag : set) {
                    if (list.length() > 0) {
                        list.append(',');
                    }
                    list.append(tag);
                }
            }
            callback.onSuccess(list.toString());
        }

        /** Tags are kept per target, and for the alias target per alias. */
        private static String tagKey(int target, String alias) {
            return target == TARGET_ALIAS ? target + ":" + alias : String.valueOf(target);
        }
    }
}
