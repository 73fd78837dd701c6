/*
 * Forwards the bind and SMS actions to the model only while a view and a model exist. refresh goes
 * through release to onRelease, which cancels pending requests.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 支付宝绑定 Presenter
 */
public class ZfbBindPresenter extends BasePresenter<ZfbBindApi, BaseActionView> {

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
     * 发送绑定短信
     */
    public void sendBindSms(Context context, String orderId) {
        // orderId is passed as the userMobile argument of the model call.
        if (getView() == null) return;
        if (!isModelNull()) {
            model.sendBindSms(context, getView(), orderId);
        }
    }

    /**
     * 绑定支付宝
     */
    public void bindZfb(Context context, HashMap<String, String> data) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.bindZfb(context, getView(), data);
        }
    }
}
