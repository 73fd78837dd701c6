/*
 * MvpView contract with loading toggles around a single raw JSON result.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonLoadView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showJsonResult(JSONObject result);
}
