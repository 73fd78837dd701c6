package unnamed;

import android.content.Context;

/**
 * Earn page requests. loadBanners takes both a navi page and a show pos.
 */
public interface EarnApi extends ModelFactory {
    void loadUserInfo(Context context, HomeView view);
    void loadBanners(Context context, HomeView view, String naviPage, String showPos);
    void loadProfitInfo(Context context, HomeView view);
    void loadMicrogainList(Context context, HomeView view);
}
