/*
 * MvpView contract that receives a list of VipUpgradBean entries.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.VipUpgradBean;

import java.util.List;

public interface VipUpgradView extends MvpView {
    public void showVipUpgrades(List<VipUpgradBean> vipUpgrades);
}
