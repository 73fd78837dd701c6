// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), which no registry serves here.
package com.alibaba.sdk.android.push;

/**
 * Outcome of a push service call.
 */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
