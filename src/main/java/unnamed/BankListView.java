/*
 * MvpView contract for a bank list: loading toggles, stopping a refresh, an empty state and the
 * list itself.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.BankListBean;

import java.util.List;

public interface BankListView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void stopRefresh();

    public void showEmpty();

    public void showBankList(List<BankListBean> bankLists);
}
