/*
 * MvpView contract with loading toggles, refresh stop, a UserBaseDataBean and a tab index to
 * select.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.UserBaseDataBean;

public interface UserBaseDataView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void stopRefresh();

    public void showUserBaseData(UserBaseDataBean userBaseData);

    public void showTab(int index);
}
