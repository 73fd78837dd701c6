package unnamed;

import android.content.Context;

/**
 * My page requests. Only loadBanners takes a showPos, given as text.
 */
public interface MyPageApi extends ModelFactory {
    void loadUserInfo(Context context, UserBannerView view);
    void loadBanners(Context context, UserBannerView view, String showPos);
    void loadWallet(Context context, UserBannerView view);
}
