/*
 * MvpView contract that receives app config and tabs, a message alert, a popup, the user, update
 * entries, coupons and banners.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.AppUpdateBean;
import com.zalvidex.jipai.ui.bean.CouPonBean;
import com.zalvidex.jipai.ui.bean.CounponConfigBean;
import com.zalvidex.jipai.ui.bean.DBBannerBean;
import com.zalvidex.jipai.ui.bean.MessageAlertBean;
import com.zalvidex.jipai.ui.bean.PopupBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

public interface AppStartView extends MvpView {
    /**
     * The config and its tab list arrive in a single call, with the same signature as in
     * AppConfigView.
     */
    public void showAppConfig(AppConfigBean appConfig, List<AppTabConfigBean> appConfigList);

    public void showMessageAlert(MessageAlertBean messageAlert);

    public void showPopup(PopupBean popup);

    public void showUser(User user);

    public void showAppUpdates(List<AppUpdateBean> appUpdates);

    /**
     * Coupons arrive together with their coupon configuration in one call.
     */
    public void showCoupons(List<CouPonBean> coupons, CounponConfigBean counponConfig);

    public void showBanners(List<DBBannerBean> banners);
}
