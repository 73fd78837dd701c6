/*
 * MvpView contract with a loading hook and a list of recharge records.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.WalletRechargeRecordBean;

import java.util.List;

public interface WalletRechargeRecordView extends MvpView {
    public void showLoading();

    public void showRechargeRecords(List<WalletRechargeRecordBean> rechargeRecords);
}
