package unnamed;

import android.content.Context;

/**
 * 趋势 Presenter
 */
public class TrendPresenter extends BasePresenter<HelpApi, AppBusinessView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void refresh() {
        release();
    }

    public void loadTrends(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadHelp(context, getView());
        }
    }
}
