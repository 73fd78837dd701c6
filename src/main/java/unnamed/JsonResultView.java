/*
 * Same members as JsonView, plus an added refreshComplete callback.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResultView extends MvpView {
    public void showLoading();

    public void hideLoading();
    public void refreshComplete();

    public void showJsonResult(JSONObject result);
}
