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

    public void activateDevice(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.activateDevice(context,getView());
        }
    }

    public void bindDevice(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.bindDevice(context,getView(),str);
        }
    }

    public void deactivateDevice(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.deactivateDevice(context,getView());
        }
    }

    public void resetDevice(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.resetDevice(context,getView());
        }
    }
}
