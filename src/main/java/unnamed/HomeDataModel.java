/*
 * Loads the logged-in user, the merchant account and advertisement banners for a UserBannerView.
 * Each load method hands request() a URL, parameters and a requestType (0, 1 or 2) that selects
 * how the success body is parsed and which view method receives it. request() saves the context
 * for cancel() and executes the request tagged with it. Nothing is sent to the view when a request
 * finishes, only on success, server error or network failure.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.BannerBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataModel implements MyPageApi {
    Context context;

    @Override
    public void loadUserInfo(Context context, final UserBannerView view) {
        // requestType 0 also replaces the shared User instance on success, before the view is
        // told.
        request(context, view, new HashMap<String, String>(), "login/app/getLoginInf", 0);
    }

    @Override
    public void loadWallet(Context context, final UserBannerView view) {
        request(context, view, new HashMap<String, String>(), "merchantAccount/app/getMerchantAccountInf", 1);
    }

    @Override
    public void loadBanners(Context context, final UserBannerView view, String type) {
        HashMap<String, String> param = new HashMap<>();
        // naviPage and advertiseType are fixed values; only showPos varies, taken from the
        // caller's type.
        param.put("naviPage", "5");
        param.put("showPos",type);
        param.put("advertiseType", "0");
        String url = "content/app/getAdvertiseList";
        request(context, view, param, url, 2);
    }

    private void request(Context context, final UserBannerView view, HashMap<String, String> param,
                         String url, final int requestType) {
        this.context = context;
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onFail(Object content, String errorMessage, String errorCode) {
                handleFailure((String) content, errorMessage, errorCode);
            }

            @Override
            public void onSuccess(Object response) {
                parseResponse((String) response);
            }

            public void parseResponse(String response) {
                if (view != null) {
                    // Separate ifs rather than else-if; the three requestType values are distinct,
                    // so at most one branch runs per response.
                    if(requestType == 0){ //登录用户信息
                        // Parsed straight from the body with no JSONException path; whatever
                        // GsonUtil returns is stored as the instance and then shown.
                        User user = GsonUtil.fromJsonClass(response, User.class);
                        User.setInstance(user);
                        view.showUser(user);
                    }
                    if(requestType == 1){ //商户账户信息
                        try {
                            JSONObject responseJson = new JSONObject(response);
                            // The account data goes to the view as the whole JSONObject, leaving
                            // the field lookups to the view.
                            view.showJsonResult(responseJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if(requestType == 2){ //banner信息
                        try {
                            JSONObject responseJson = new JSONObject(response);
                            // Banners are read from contentList; a body that fails to parse only
                            // prints the stack trace and the view is not told.
                            List<BannerBean> serviceBeen = GsonUtil.fromJsonList(responseJson.optString("contentList"), BannerBean.class);
                            view.showBanners(serviceBeen);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            public void handleFailure(String content, String errorMessage, String errorCode) {
                if (view != null) {
                    view.showError(errorMessage);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                // No view call here, so the view learns a request ended only through the success
                // or failure callbacks.
                super.onFinish();
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (view != null) {
                    view.showNetError();
                }
            }
        };
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url(url).params(param).execute(callback);
    }

    @Override
    public void cancel() {
        // Does nothing until a load has stored a context.
        if (context != null) HttpClient.cancel(context);
    }
}
