/*
 * MvpView contract for a home screen: earning businesses, banners with a default image, a raw JSON
 * result and the current user.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.BannerBean;
import com.zalvidex.jipai.ui.bean.EarnBusinessBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

import org.json.JSONObject;

public interface HomeView extends MvpView {
    public void showEarnBusiness(List<EarnBusinessBean> earnBusinessBean);

    public void showBanners(List<BannerBean> bannerBeans, String defaultImage);

    public void showJsonResult(JSONObject result);

    public void showUser(User user);
}
