/*
 * MvpView contract with a loading hook and a list of WalletInfoBean entries.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.WalletInfoBean;

import java.util.List;

public interface WalletInfoView extends MvpView {
    public void showLoading();

    public void showWalletInfos(List<WalletInfoBean> walletInfos);

}
