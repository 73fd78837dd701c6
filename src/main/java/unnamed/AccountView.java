package unnamed;

import com.zalvidex.jipai.ui.bean.User;

/**
 * showResult takes a flag, method name and message; the order location reply goes through
 * showOverStatus.
 */
public interface AccountView extends MvpView {
    public void showUser(User user);

    public void showResult(boolean stat, String method, String msg);

    public void showOverStatus(String overStatus);

    public void onOrderPayConfirmed();

    public void onPointCreated();
}
