// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), which no registry serves here.
package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * The push channel of this device: its registration, account, aliases and tags.
 */
public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void addAlias(String alias, CommonCallback callback);

    /**
     * A null or empty alias removes every alias.
     */
    void removeAlias(String alias, CommonCallback callback);

    /**
     * @param target 1 = this device, 2 = the bound account, 3 = the given alias
     */
    void bindTag(int target, String[] tags, String alias, CommonCallback callback);

    void unbindTag(int target, String[] tags, String alias, CommonCallback callback);

    /**
     * Reports the tags of the target as one comma-separated string.
     */
    void listTags(int target, CommonCallback callback);
}
