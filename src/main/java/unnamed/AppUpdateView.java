/*
 * MvpView contract for update checks: loading toggles, contact and user, the update list, and
 * outcome callbacks.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AppUpdateBean;
import com.zalvidex.jipai.ui.bean.ContactBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

public interface AppUpdateView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showContact(ContactBean contact);

    public void showUser(User user);

    public void showAppUpdates(List<AppUpdateBean> appUpdates);

    public void showCheckResult(boolean necessarily);
    /**
     * Unlike the two-argument showResult in other views, this one also carries a key string
     * alongside the flag and the message.
     */
    public void showResult(boolean result, String msg, String key);
}
