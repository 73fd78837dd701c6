/*
 * MvpView contract that delivers the user, a raw JSON result and a banner list with no default
 * image.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.BannerBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

import org.json.JSONObject;

public interface UserBannerView extends MvpView {
    public void showUser(User user);

    public void showJsonResult(JSONObject result);

    public void showBanners(List<BannerBean> bannerBeans);
}
