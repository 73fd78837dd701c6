/*
 * Drives the home page through the HomeApi model: user info, app businesses and banners, each sent
 * only when a view is attached and a model exists. The two list helpers fan out into one
 * loadBanners call per position, so one model request goes out for each position. refresh only
 * calls release(), and onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 首页 Presenter
 */
public class HomePresenter extends BasePresenter<HomeApi, BannerView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (model != null) {
            model.cancel();
        }
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadUserInfo(context, getView());
        }
    }

    /**
     * 加载应用业务
     */
    public void loadAppBusinesses(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAppBusinesses(context, getView());
        }
    }

    /**
     * 全部广告；每个位置不限页面加载一次
     */
    public void loadAllBanners(Context context, String advertiseType, String... showPositions) {
        // Each position gets its own request with an empty naviPage; for example, three positions
        // produce three model calls, and no positions produce none.
        for (String showPos : showPositions) {
            loadBanners(context, advertiseType, "", showPos);
        }
    }

    /**
     * 广告列表
     */
    public void loadBannerList(Context context, String advertiseType, String naviPage, List<String> showPositions) {
        // Same fan-out as loadAllBanners, but every position shares the given naviPage; a null
        // list throws.
        for (String showPos : showPositions) {
            loadBanners(context, advertiseType, naviPage, showPos);
        }
    }

    /**
     * 单个广告
     */
    public void loadBanners(Context context, String advertiseType, String naviPage, String showPos) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadBanners(context, getView(), advertiseType, naviPage, showPos);
        }
    }
}
