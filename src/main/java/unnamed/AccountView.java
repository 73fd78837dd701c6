package unnamed;

import com.zalvidex.jipai.ui.bean.User;

/**
 * showResult takes a flag, method name and message; errors go through showError3.
 */
public interface AccountView extends View2 {
    public void showUser(User user);

    public void showResult(boolean stat, String method, String msg);

    public void showError3(String msg);

    public void onOrderPayConfirmed();

    public void onPointCreated();
}
