/*
 * Drives the earn page: user info, microgain list and banners go to the EarnApi model only when a
 * view is attached and the model exists. The model then reports back to the HomeView. refresh only
 * calls release(), and onRelease cancels the model through a direct null check on the model field.
 */
package unnamed;

import android.content.Context;

/**
 * 赚钱页 Presenter
 */
public class EarnPresenter extends BasePresenter<EarnApi, HomeView> {

    public void refresh() {
        release();
    }

    /**
     * 加载收益
     */
    public void loadProfitInfo(Context context) {
        // This loader tests only the model field and not the view, so the model may receive a null
        // view.
        if (model != null) {
            model.loadProfitInfo(context, getView());
        }
    }

    /**
     * 加载用户
     */
    public void loadUserInfo(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadUserInfo(context, getView());
        }
    }

    /**
     * 加载微赚
     */
    public void loadMicrogainList(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadMicrogainList(context, getView());
        }
    }

    /**
     * 加载广告
     */
    public void loadBanners(Context context, String naviPage, String showPos) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadBanners(context, getView(), naviPage, showPos);
        }
    }

    @Override
    protected void onRelease() {
        if (model != null) {
            model.cancel();
        }
    }
}
