package unnamed;

import android.content.Context;

/**
 * 更新 Presenter
 */
public class UpdatePresenter extends BasePresenter<CityApi, JsonOnlyView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    /**
     * 检查更新
     */
    public void checkUpdate(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadCities(context, getView());
        }
    }
}
