/*
 * MvpView contract with one callback that takes a raw JSON result.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonOnlyView extends MvpView {
    public void showJsonResult(JSONObject result);
}
