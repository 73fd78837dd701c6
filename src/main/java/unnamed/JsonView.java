/*
 * MvpView contract with loading toggles and one callback for a raw JSON result.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showJsonResult(JSONObject result);
}
