/*
 * MvpView contract with loading toggles, an outcome made of flag, message and key, and a raw JSON
 * result.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResultStatusView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showResult(boolean result, String msg, String key);

    public void showJsonResult(JSONObject jsonObject);
}
