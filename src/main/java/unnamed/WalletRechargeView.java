/*
 * MvpView contract for recharging: loading toggles, recharge options, a text message, and the
 * wallet account with its permission.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;
import com.zalvidex.jipai.ui.bean.WalletRechargeBean;

import java.util.List;

public interface WalletRechargeView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showRecharges(List<WalletRechargeBean> recharges);

    public void showMessage(String msg);

    public void showAccount(WalletAccountBean account);

    public void showPermission(WalletPermissionBean permission);


}
