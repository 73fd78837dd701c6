// Stand-in for youth Banner 1.4.x (com.youth.banner), which no registry serves here.
package com.youth.banner.listener;

/**
 * Told which page of the banner was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
