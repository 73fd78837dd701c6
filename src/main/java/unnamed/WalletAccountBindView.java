/*
 * MvpView contract that delivers a wallet account and its wallet permission in separate calls.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;

public interface WalletAccountBindView extends MvpView {
    public void showAccount(WalletAccountBean account);

    public void showPermission(WalletPermissionBean permission);


}
