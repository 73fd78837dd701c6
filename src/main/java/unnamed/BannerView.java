/*
 * MvpView contract for a banner area: the user, banners with a store name and a default image,
 * business entries, and a refresh request.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AppBusinessBean;
import com.zalvidex.jipai.ui.bean.BannerBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

public interface BannerView extends MvpView {

    public void showUser(User user);

    public void showBanners(List<BannerBean> bannerBeans, String storeName, String defaultImage);

    public void showAppBusiness(List<AppBusinessBean> appBusinessBeans);
    public void refresh();

}
