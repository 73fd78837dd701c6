// Stand-in for youth Banner 1.4.x (com.youth.banner), which no registry serves here.
package com.youth.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The plain side-by-side slide: pages keep their place, size and opacity.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setAlpha(1F);
        page.setTranslationX(0F);
        page.setScaleX(1F);
        page.setScaleY(1F);
    }
}
