/*
 * Sends the payment verification SMS and submits a level upgrade pay order, both through one
 * private sendRequest, and reports to a ResultListener. Each public method picks an endpoint and a
 * type: 1 for the SMS and 2 for the order. handleResponse uses that type to choose between
 * onResult and onPaySubmitted. The caller supplies the order parameters as a map, while the SMS
 * request sends an empty one. Failures reach the listener as showError with the code, or as
 * showNetError.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

public class PubOrderRequest implements VipPayApi {
    Context context;
    @Override
    public void sendPaySms(Context context, ResultListener listener) {
        sendRequest(context, listener, new HashMap<String,String>(), "pubOrder/app/sendUserAccountPaySms",1);

    }

    @Override
    public void submitPayOrder(Context context, ResultListener listener, HashMap<String, String> map) {
        // The map is handed to the request as it stands; its keys are not checked here.
        sendRequest(context, listener, map, "pubOrder/app/addPubOrderUserLevel",2);

    }
    /**
     * type must be 1 or 2. Any other value ends with no result callback, though start and finish
     * still fire.
     */
    private void sendRequest(Context context, ResultListener listener, HashMap<String,String>params, String url, final int type){
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url(url).params(params).execute(new HttpCallBack() {

            @Override
            public void onSuccess(Object o) {
                String s = (String)o;
                handleResponse(s);
            }

            @Override
            public void onStart() {
                super.onStart();
                // onRequestStart and onRequestFinish bracket each request for the listener, whether or not it
                // succeeds.
                if (listener!=null)
                listener.onRequestStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (listener!=null)
                listener.onRequestFinish();
            }

            @Override
            public void onFail(Object o, String code, String msg) {
                String s = (String)o;
                handleFailure(s,code, msg);

            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (listener!=null){
                    listener.showNetError();
                }

            }

            public void handleResponse(String s){
                if (listener!=null){
                    // The body is parsed for both types, but only type 1 passes the map on.
                    HashMap data = GsonUtil.fromJsonClass(s, HashMap.class);
                    if (type==1) {
                        listener.onResult(data);
                    }
                    // A successful submit reaches the listener through onPaySubmitted, without data.
                    if (type==2)
                        listener.onPaySubmitted();

                }

            }
            public void handleFailure(String s,String code, String msg){
                if (listener!=null){
                    // The listener gets the code; msg and the body are dropped.
                    listener.showError(code);
                }
            }

        });

    }

    @Override
    public void cancel() {
        // This uses the Context of the last request, which is null before any request.
        if (context!=null) {
         HttpClient.cancel(context);
        }
    }
}
