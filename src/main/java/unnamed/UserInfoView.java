/*
 * MvpView contract with loading, refresh and empty hooks, a raw JSON result, the user, and result
 * messages tagged with a method.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.User;

import org.json.JSONObject;

public interface UserInfoView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void stopRefresh();

    public void showEmpty();

    public void showJsonResult(JSONObject json);

    public void showUser(User user);

    public void showResult(String method, String msg);
}
