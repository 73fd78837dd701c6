package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers the route tables, as ARouter's register plugin does at build time: ARouter's own
 * dex scan finds nothing where the classes are not in a dex file. Call it before ARouter.init.
 */
public final class RouteRegister {

    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    private RouteRegister() {
    }

    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
    }
}
