/*
 * Presenter for the my-page screen. It forwards wallet, user-info and banner loads to a MyPageApi
 * model together with the attached UserBannerView, and skips each load when no view is attached or
 * the model is null.
 */
package unnamed;

import android.content.Context;

public class MyPagePresenter extends BasePresenter<MyPageApi,UserBannerView> {


    public void destroy() {
        release();
    }

    public void getWallet(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadWallet(context,getView());
        }
    }

    public void getUserData(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadUserInfo(context,getView());
        }
    }

    public void getBanners(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            // str is handed to the model as its showPos.
            model.loadBanners(context,getView(),str);
        }
    }

    /**
     * Cancels the model's requests when a model is set.
     */
    @Override
    protected void onRelease() {
        if (model != null) {
            model.cancel();
        }
    }
}
