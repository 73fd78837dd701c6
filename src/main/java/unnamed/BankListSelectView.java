/*
 * MvpView contract for selecting from a bank list. It has refresh stop, an empty state, and
 * hideLoading but no showLoading.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.BankListBean;

import java.util.List;

public interface BankListSelectView extends MvpView {


    public void hideLoading();

    public void stopRefresh();

    public void showEmpty();

    public void showBankList(List<BankListBean> bankLists);
}
