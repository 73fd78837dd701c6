/*
 * Backs the earn page. Each of the four loaders builds its parameters and calls requestData with a
 * type code. requestData keeps the context in a field, creates a request model by class name, tags
 * the request with that context and runs it with a callback. On success, the callback turns the
 * response string into what the view should show, picking the case by type code. Failure and
 * network failure go to showError and showNetError, and cancel later passes the last stored
 * context to HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.BannerBean;
import com.zalvidex.jipai.ui.bean.EarnBusinessBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName EarnRequest
 */
public class EarnRequest implements EarnApi {
    /**
     * Holds the context of the most recent requestData call; cancel reads it, so each new request
     * replaces what cancel will target.
     */
    Context context;
    @Override
    public void loadUserInfo(Context context, HomeView view) {
        requestData(context,view,new HashMap<>(),"login/app/getLoginInf",0);
    }

    @Override
    public void loadProfitInfo(Context context, HomeView view) {
        requestData(context,view,new HashMap<>(),"merchantAccount/app/getMerchantAccountProfitInf",1);
    }

    @Override
    public void loadMicrogainList(Context context, HomeView view) {
        requestData(context,view,new HashMap<>(),"appBusiness/app/getAppMicrogainList",2);
    }

    @Override
    public void loadBanners(Context context, HomeView view, String naviPage, String showPos) {
        HashMap<String, String> params = new HashMap<>();
        params.put("naviPage", naviPage);
        params.put("showPos", showPos);
        // The advertise type is fixed at "0" here, while page and position come from the caller.
        params.put("advertiseType", "0");
        requestData(context,view,params,"content/app/getAdvertiseList",3);
    }

    // type: 0 login info, 1 account profit info, 2 microgain list, 3 advertise list
    private void requestData(Context context,HomeView view, HashMap<String, String> params, String url, int type){
        // Stored before the request runs, so cancel can reach a request that is still in flight.
        this.context = context;
        // A fresh request model is created by reflection for each call, and the tag uses the same
        // context that cancel later passes to HttpClient.cancel.
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url(url)
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onFail(Object data, String errorCode, String msg) {
                        handleFailure((String) data, errorCode, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The response is cast to String; every branch of handleResponse parses it
                        // as text.
                        handleResponse((String) data);
                    }

                    public void handleResponse(String data){
                        // With no view, the response is dropped, and with it the update of the
                        // shared User instance.
                        if (view != null) {
                            if (type == 0){
                                User user = GsonUtil.fromJsonClass(data, User.class);
                                // The parsed user is stored as the shared User instance before the
                                // view sees it.
                                User.setInstance(user);
                                view.showUser(user);
                            }
                            if (type == 1){
                                try {
                                    JSONObject json = new JSONObject(data);
                                    view.showJsonResult(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (type == 2){
                                try {
                                    JSONObject json = new JSONObject(data);
                                    // optString reads a missing "microgainList" key as an empty
                                    // string rather than throwing.
                                    List<EarnBusinessBean> earnBusinesses = GsonUtil
                                            .fromJsonList(json.optString("microgainList"), EarnBusinessBean.class);
                                    List<EarnBusinessBean> results = new ArrayList<>();
                                    for (EarnBusinessBean earnBusiness: earnBusinesses){
                                        // Keeps only entries that are shown and have member
                                        // conditions; for example, from three entries where one is
                                        // hidden and one has empty conditions, the view gets one.
                                        if (earnBusiness.isShow() && !AppUtils.isEmptyOrNull(earnBusiness.getMemberConditions())){
                                            results.add(earnBusiness);
                                        }
                                    }
                                    view.showEarnBusiness(results);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (type == 3){
                                try {
                                    JSONObject json = new JSONObject(data);
                                    List<BannerBean> bannerBeans =
                                            GsonUtil.fromJsonList(json.optString("contentList"), BannerBean.class);
                                    // The showPos sent in the request is passed back, so the view
                                    // can tell which position these banners fill.
                                    view.showBanners(bannerBeans, params.get("showPos"));
                                } catch (JSONException e) {
                                    // A parse error is printed and the view is not called, so it
                                    // receives neither banners nor an error.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            // Only the error code reaches the view; the data and message are
                            // ignored.
                            view.showError(errorCode);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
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
        // Does nothing until some request has stored a context.
        if (context != null) HttpClient.cancel(context);
    }
}
