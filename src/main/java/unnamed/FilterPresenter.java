/*
 * Passes the filter parameters and type to the model's search along with the current view, and
 * cancels the model on release.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 过滤器 Presenter
 */
public class FilterPresenter extends BasePresenter<SearchApi, JsonLoadView> {

    public void refresh() {
        release();
    }

    public void applyFilter(Context context, HashMap<String, String> params, String filterType) {
        // The call is dropped when no view is attached.
        if (getView() == null) return;
        if (!isModelNull()) {
            model.search(context, getView(), params, filterType);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
