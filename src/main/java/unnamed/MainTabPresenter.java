/*
 * Forwards main-tab actions to its MainTabApi model, with the attached AppStartView receiving the
 * results. Each method returns when no view is attached and calls nothing when no model is set.
 * destroy releases the presenter, and onRelease cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class MainTabPresenter extends BasePresenter<MainTabApi, AppStartView> {

    public void destroy() {
        release();
    }

    public void login(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.login(context, getView());
        }
    }

    public void loadContentAlert(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadContentAlert(context, getView());
        }
    }

    public void checkUpdate(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.checkUpdate(context, getView());
        }
    }

    public void loadAppConfig(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadAppConfig(context,getView(),str);
        }
    }

    public void loadPopup(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            // The popup type is fixed here, so callers cannot choose another.
            model.loadPopup(context,getView(),"3");
        }
    }

    public void loadCouponPopups(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            // Coupon popups also use a fixed type, passed through unchanged.
            model.loadCouponPopups(context,getView(),"10007");
        }
    }

    public void loadBanners(Context context,String str,String str2) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            // str becomes naviPage and str2 becomes showPos, in that order.
            model.loadBanners(context,getView(),str,str2);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

}
