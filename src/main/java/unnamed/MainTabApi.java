package unnamed;

import android.content.Context;

/**
 * 主Tab页 API
 */
public interface MainTabApi extends ModelFactory {
    /**
     * 登录
     */
    void login(Context context, AppStartView appStartView);

    /**
     * 获取appUI配置
     */
    void loadAppConfig(Context context, AppStartView appStartView, String appClassVersion);

    /**
     * 获取广告列表
     */
    void loadBanners(Context context, AppStartView appStartView, String naviPage, String showPos);

    /**
     * 获取消息提醒
     */
    void loadContentAlert(Context context, AppStartView appStartView);

    /**
     * 获取弹窗信息
     */
    void loadPopup(Context context, AppStartView appStartView, String popupType);

    /**
     * 检查版本
     */
    void checkUpdate(Context context, AppStartView appStartView);

    /**
     * 获取弹窗优惠券列表
     */
    void loadCouponPopups(Context context, AppStartView appStartView, String popupType);
}
