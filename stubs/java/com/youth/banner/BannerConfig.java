// Stand-in for youth Banner 1.4.x (com.youth.banner), which no registry serves here.
package com.youth.banner;

/**
 * Values for Banner.setBannerStyle and Banner.setIndicatorGravity.
 */
public class BannerConfig {
    /** Banner styles. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravities. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
