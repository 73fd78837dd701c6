package unnamed;

import android.content.Context;

/**
 * Home requests. loadBanners takes advertise type, navi page and show position as separate strings.
 */
public interface HomeApi extends ModelFactory {
    void loadUserInfo(Context context, BannerView view);
    void loadBanners(Context context, BannerView view, String advertiseType, String naviPage, String showPos);
    void loadAppBusinesses(Context context, BannerView view);
}
