/*
 * Loads the business list through the AppBusinessApi model; onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

/**
 * 应用业务 Presenter
 */
public class AppBusinessPresenter extends BasePresenter<AppBusinessApi, AppBusinessView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void refresh() {
        release();
    }

    public void loadAppBusinesses(Context context) {
        // Returns before any request when no view is attached, even if a model is set.
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAppBusinesses(context, getView());
        }
    }
}
