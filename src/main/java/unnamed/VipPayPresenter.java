/*
 * Sends the payment SMS request and the payment order to the VipPayApi model, using the attached
 * ResultListener as the view. The order map is passed unchanged. Without a listener or a model,
 * both calls do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class VipPayPresenter extends BasePresenter<VipPayApi, ResultListener> {

    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void requestSmsCode(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.sendPaySms(context, getView());
        }
    }

    public void submitPay(Context context,HashMap<String,String> hashMap) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            ((VipPayApi) model).submitPayOrder(context,getView(),hashMap);
        }
    }
}
