package unnamed;

import com.zalvidex.jipai.ui.bean.BankNameBean;

import java.util.List;

/**
 * Receives the bank name list only, with no loading or result callbacks.
 */
public interface BankNameView extends View2 {
    public void showBankNames(List<BankNameBean> bankNames);

}
