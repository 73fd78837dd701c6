package com.zalvidex.jipai.wallet;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;

/** Steps the wallet tests share: screens as My opens them. */
public final class Wallet {
    private Wallet() {
    }

    /** Logs the demo agent in, opens My and taps the entry of that name in its card area. */
    public static Activity openFromMy(String entry) {
        Activity tabs = AppDriver.logIn("13800000001", "123456");
        AppDriver.tapText(tabs, "我的");
        AppDriver.tapText(tabs, entry);
        return AppDriver.next();
    }
}
