/*
 * MvpView contract with loading toggles, the user, three permission flags and a tab index.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.User;

public interface UserView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showUser(User user);

    public void showPermissions(boolean pertain, boolean blur, boolean change);

    public void showTab(int index);
}
