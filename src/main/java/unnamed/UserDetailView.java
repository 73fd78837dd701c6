/*
 * MvpView contract for user details: loading toggles, an SMS-sent notice, the user, three
 * permission flags, results tagged with a method, and a tab.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.User;

public interface UserDetailView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void onSmsSent();

    public void showUser(User user);

    public void showPermissions(boolean pertain, boolean blur, boolean change);

    public void showResult(String method, String msg);

    public void showTab(int merchantState);
}
