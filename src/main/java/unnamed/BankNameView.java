/*
 * MvpView contract that receives a list of bank names.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.BankNameBean;

import java.util.List;

public interface BankNameView extends MvpView {
    public void showBankNames(List<BankNameBean> bankNames);

}
