/*
 * MvpView contract that receives income and expenditure records and can be asked to refresh.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.WallerIncomeExpenditureBean;

import java.util.List;

public interface WalletIncomeView extends MvpView {
    public void showIncomeExpenditures(List<WallerIncomeExpenditureBean> incomeExpenditures);

    public void refresh();
}
