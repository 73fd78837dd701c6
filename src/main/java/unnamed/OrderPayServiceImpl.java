/*
 * Asks the server for an order's payment state and tells a SimpleActionView when the order is
 * settled. checkPayResult stores the caller's context, posts the order id in a parameter map and
 * lets an anonymous HttpCallBack read the reply. cancel later uses the stored context to cancel
 * requests tagged with it. Only a success with a matching status and a network failure lead to a
 * view call.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * checkPayResult posts orderId to the same order pay-info endpoint used by
 * UserOrderServiceImpl.checkPayResult.
 */
public class OrderPayServiceImpl implements OrderPayApi {


    /**
     * Holds the context of the last request. cancel passes it as the tag.
     */
    Context context;

    @Override
    public void checkPayResult(Context context, final SimpleActionView view, String orderId) {
        this.context = context;
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",orderId);

        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context)
                .url("oemUserLevelOrder/app/getOrderPayInf")
                .params(map)
                .execute(new HttpCallBack() {
                    @Override
                    public void onFail(Object o, String errcode, String msg) {
                        handleFail((String) o, errcode, msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((String) o);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    public void handleSuccess(String json) {
                        if (view != null) {
                            try {
                                JSONObject jsb= new JSONObject(json);
                                // optString gives "" when orderStatus is missing. That value
                                // matches neither branch, so the view is not called.
                                String orderStatus=  jsb.optString("orderStatus");
                                // Status "01" and status "02" both end in onComplete. Any other
                                // value, for example "00", leaves the view untouched.
                                if ("01".equals(orderStatus))
                                {
                                    view.onComplete();
                                } else if ("02".equals(orderStatus))
                                {
                                    view.onComplete();
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only logged, and no view callback follows.
                                e.printStackTrace();
                            }


                        }
                    }

                    public void handleFail(String json, String errcode, String msg) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onNetFail(Exception e) {

                        super.onNetFail(e);
                        if (view != null) {
                            view.showNetError();
                        }
                    }

                });
    }

    @Override
    public void cancel() {
        // context starts null, so calling cancel before checkPayResult does nothing.
        if (context!=null)
          HttpClient.cancel(context);

    }
}
