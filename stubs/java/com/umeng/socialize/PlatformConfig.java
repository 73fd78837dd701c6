// Stand-in for Umeng share (com.umeng.socialize), which no registry serves here.
package com.umeng.socialize;

/**
 * The app keys of each platform. They are kept, but no platform is reached with them here.
 */
public class PlatformConfig {

    private static String weixinId;
    private static String weixinSecret;
    private static String qqZoneId;
    private static String qqZoneKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }
}
