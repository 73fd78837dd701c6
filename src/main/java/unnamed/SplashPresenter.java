package unnamed;

import android.content.Context;

public class SplashPresenter extends BasePresenter<DeviceApi,UserBannerView> {


    public void destroy() {
        release();
    }

    public void getWallet(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.bindDevice(context,getView());
        }
    }

    public void getUserData(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadDevices(context,getView());
        }
    }

    public void getBanners(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadDevice(context,getView(),str);
        }
    }

    @Override
    protected void onRelease() {
        if (model != null) {
            model.cancel();
        }
    }
}
