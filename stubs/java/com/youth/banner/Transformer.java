// Stand-in for youth Banner 1.4.x (com.youth.banner), which no registry serves here.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

/**
 * Page animations for Banner.setBannerAnimation.
 */
public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
