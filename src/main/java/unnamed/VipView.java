/*
 * MvpView contract for VIP data: the user, a VipDataBean, a text message, OEM levels and combined
 * info.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.ui.bean.VipBusinessBean;
import com.zalvidex.jipai.ui.bean.VipDataBean;
import com.zalvidex.jipai.ui.bean.VipOemLevelBean;
import com.zalvidex.jipai.ui.bean.VipOemUpgradBean;

import java.util.List;

public interface VipView extends MvpView {
    public void showUser(User user);

    public void showVipData(VipDataBean vipData);

    public void showMessage(String msg);
    /**
     * The title, upgrade options, business entries and approvalStatus arrive together in one call.
     */
    public void showVipInfo(String title, List<VipOemUpgradBean> upgrads, List<VipBusinessBean> business, String approvalStatus);

    public void showOemLevels(List<VipOemLevelBean> oemLevels);

}
