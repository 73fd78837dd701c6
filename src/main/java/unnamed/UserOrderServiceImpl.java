/*
 * Sends several account and order requests that all report to one AccountView: loading the
 * logged-in user, checking an order's payment state, reporting a share task, loading an
 * appointment config and saving an order's location. Each sending method stores the caller's
 * context, builds a request tagged with it through HttpRequests and gives the reply to an
 * anonymous HttpCallBack. Its handleSuccess and handleFail turn the reply into view calls.
 * Parameters travel as a map for the execute and form calls, and inside the URL path for the
 * postPath and get calls. cancel cancels whatever was tagged with the most recently stored
 * context.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOrderServiceImpl implements WebPageApi {


    /**
     * Every method that sends a request overwrites this field. cancel therefore passes
     * only the most recent context.
     */
    Context context;

    @Override
    public void loadUserInfo(Context context, final AccountView view) {
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context)
                .url("login/app/getLoginInf")
                .params(new HashMap<String, String>())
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
                            // GsonUtil.fromJsonClass parses the body directly, with no JSON try
                            // block. The result is passed to User.setInstance first and then to
                            // showUser.
                            User user = GsonUtil.fromJsonClass(json, User.class);
                            User.setInstance(user);
                            view.showUser(user);
                        }
                    }

                    public void handleFail(String json, String errcode, String msg) {
                        if (view != null) {
                            // Only errcode reaches the view, and msg is not used.
                            view.showError(errcode);
                        }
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
    public void checkPayResult(Context context, final AccountView view, String orderId) {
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
                                // optString returns "" for a missing orderStatus. Like any value
                                // other than "01" or "02", that triggers no view callback.
                                String orderStatus=  jsb.optString("orderStatus");
                                if ("01".equals(orderStatus))
                                {
                                    // Both accepted statuses lead to the same onOrderPayConfirmed
                                    // call.
                                    view.onOrderPayConfirmed();
                                } else if ("02".equals(orderStatus))
                                {
                                    view.onOrderPayConfirmed();
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is logged, and the view gets no callback.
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
    public void reportShareTask(Context context, final AccountView view, String macs, int type) {
        // Only type 1 sends anything. For other types the method returns without storing the
        // context, so cancel keeps targeting the previous one.
        if (type==1)
        {
            this.context = context;

            HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context)
                    .url("api/point/creat/"+ AppUtils.emptyIfNull(macs))
                    .postPath(new HttpCallBack() {
                        @Override
                        public void onFail(Object o, String errcode, String msg) {
                            handleFail((String) o, errcode, msg);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleSuccess((String) o);
                        }

                        public void handleSuccess(String json) {
                            if (view != null) {
                             // The response body is not read, and any success leads to
                             // onPointCreated.
                             view.onPointCreated();
                            }
                        }

                        public void handleFail(String json, String errcode, String msg) {
                            if (view != null) {
                                view.showError(errcode);
                            }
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

    }

    @Override
    public void loadAppointConfig(Context context, final AccountView view, String macs) {
        this.context = context;

        // macs is the last path segment of a GET request, and no parameter map is sent.
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context)
                .url("/api/appoint/getAppointConfig/"+macs)
                .get(new HttpCallBack() {
                    @Override
                    public void onFail(Object o, String errcode, String msg) {
                        handleFail((String) o, errcode, msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((String) o);
                    }

                    public void handleSuccess(String json) {
                        if (view != null) {
                            // The config body is ignored. showResult reports only success, with an
                            // empty message and an empty code.
                            view.showResult(true,"","");
                        }
                    }

                    public void handleFail(String json, String errcode, String msg) {
                        if (view != null) {
                            // A failure passes the server message and error code to showResult
                            // with false.
                            view.showResult(false,msg,errcode);
                        }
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
    public void reportLocation(Context context, final AccountView view, String orderId, String address, String latitude, String longitude) {

        this.context = context;

        // latitude, longitude and address are bundled into one JSON object string sent as the
        // single lngLat field, for example {"latitude":"30.1","longitude":"120.2","address":"X"}.
        // The key order follows HashMap iteration and is not fixed.
        Map<String, String> lnglat = new HashMap<>();
        lnglat.put("latitude", latitude);
        lnglat.put("longitude", longitude);
        lnglat.put("address", address);

        Gson lnglatsGson = new GsonBuilder().create();

        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("lngLat", lnglatsGson.toJson(lnglat));

        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context)
                .url("baseExtendField/saveOrderLngLat")
                .params(map)
                .form(new HttpCallBack() {
                    @Override
                    public void onFail(Object o, String errcode, String msg) {
                        handleFail((String) o, errcode, msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((String) o);
                    }

                    public void handleSuccess(String json) {
                        if (view != null) {
                            try {
                                JSONObject jsb = new JSONObject(json);
                                // Success and failure both pass overStatus to showOverStatus. A
                                // missing key passes an empty string.
                                String overStatus = jsb.optString("overStatus");
                                view.showOverStatus(overStatus);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    public void handleFail(String json, String errcode, String msg) {
                        if (view != null) {
                            try {
                                // Failure bodies must also be JSON objects. Otherwise the
                                // exception is logged and showOverStatus is skipped.
                                JSONObject jsb = new JSONObject(json);
                                String overStatus = jsb.optString("overStatus");
                                view.showOverStatus(overStatus);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNetFail(Exception e) {

                        // Network failures go only to the base class here, and the view receives
                        // no call.
                        super.onNetFail(e);
                    }

                });
    }

    @Override
    public void cancel() {

        // context starts null, so calling cancel before any request does nothing.
        if (context!=null)
            HttpClient.cancel(context);
    }
}
