/*
 * Forwards each web-page action to the model with the attached AccountView, but only while a view
 * is attached and a model exists. Otherwise the call is dropped without any callback. destroy goes
 * through release to onRelease, which cancels the model's outstanding requests.
 */
package unnamed;

import android.content.Context;

public class WebPagePresenter extends BasePresenter<WebPageApi, AccountView> {

    /**
     * Calling this when the screen closes stops pending replies from reaching a view that is gone.
     */
    public void destroy() {
        release();
    }

    public void loadUserInfo(Context context) {
        if (getView() == null) {
            return;
        } else if (!isModelNull()) {
            model.loadUserInfo(context,getView());
        }
    }

    public void checkPayResult(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.checkPayResult(context,getView(),str);
        }
    }

    public void reportShareTask(Context context,String str,int num) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.reportShareTask(context,getView(),str,num);
        }
    }

    public void loadAppointConfig(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadAppointConfig(context,getView(),str);
        }
    }

    /**
     * The four strings are passed in order as orderId, address, latitude and longitude.
     */
    public void reportLocation(Context context,String str,String str2,String str3,String str4) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.reportLocation(context,getView(),str,str2,str3,str4);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
