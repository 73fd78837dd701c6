/*
 * MvpView contract for account codes: loading toggles, a code list, and a boolean result with a
 * message.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AccountCodeBean;

import java.util.List;

public interface AccountCodeView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showAccountCodes(List<AccountCodeBean> accountCodeDetails);

    public void showResult(boolean result, String msg);

}
