package unnamed;

import android.content.Context;

public class AccountPresenter extends BasePresenter<DeviceApi2,AppConfigView>{

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void destroy() {
        release();
    }

    public void registerDevice(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.registerDevice(context,getView());
        }
    }

    public void unbindDevice(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.unbindDevice(context,getView());
        }
    }

    public void requestDomain(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.activateDevice(context,getView());
        }
    }

    public void loadAppConfig(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.bindDevice(context,getView(),str);
        }
    }

    public void checkTouristLogin(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.deactivateDevice(context,getView());
        }
    }

    public void requestTouristLogin(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.resetDevice(context,getView());
        }
    }
}
