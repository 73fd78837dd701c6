/*
 * Wraps a wallet status code and its nested data bean.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class WalletPermissionBean implements Serializable {
    private String walletStatus;
    private WalletPermissionDataBean data;

    public String getWalletStatus() {
        return walletStatus == null || "null".equals(walletStatus) ? "" : walletStatus;
    }

    public WalletPermissionDataBean getData() {
        return data;
    }

    /**
     * True only when walletStatus is exactly "0"; a null or "null" status reads as empty and so
     * counts as disabled.
     */
    public boolean isEnable() {
        return "0".equals(getWalletStatus());
    }
}
