/*
 * MvpView contract for withdrawals: loading toggles, a bank record or third-party account, the
 * wallet account and its permission, the available methods, and the outcome.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.BankListBean;
import com.zalvidex.jipai.ui.bean.ThirdAccountBean;
import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;
import com.zalvidex.jipai.ui.bean.WithdrawaMethodBean;

import java.util.List;

import org.json.JSONObject;

public interface WithdrawView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showBank(BankListBean bank);

    public void showThirdAccount(ThirdAccountBean thirdAccount);

    public void showAccount(WalletAccountBean walletAccount);

    public void showPermission(WalletPermissionBean walletPermission);

    public void showWithdrawMethods(List<WithdrawaMethodBean> methods);

    /**
     * The outcome pairs a status flag with the raw JSON reply, so the view reads any detail from
     * that reply.
     */
    public void showWithdrawResult(boolean stat, JSONObject jsonObject);
}
