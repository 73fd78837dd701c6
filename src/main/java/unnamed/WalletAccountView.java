/*
 * MvpView contract with a loading hook, a wallet account, its permission data and a list of
 * wallets.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;

import java.util.List;

public interface WalletAccountView extends MvpView {
    public void showLoading();

    public void showAccount(WalletAccountBean account);

    public void showPermission(WalletPermissionBean permission);

    public void showWallets(List<WalletBean> wallets);
}
