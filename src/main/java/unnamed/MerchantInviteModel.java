/*
 * Lists recommended merchants page by page and sends an invitation SMS to a mobile number,
 * reporting to a MerchantListView. Both go through request(), whose requestType (1 for the list, 2
 * for the SMS) selects what the success handler does with the parsed JSON object. The context
 * saved there is the one cancel() later passes to HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.MerchantListBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantInviteModel implements MerchantListApi {
    Context context;

    @Override
    public void loadMerchants(Context context, final MerchantListView view, String type, int page) {
        HashMap<String, String> param = new HashMap<>();
        // This endpoint uses pageNum and pageSize keys; page 2 is sent as "2" with a fixed size of
        // 15.
        param.put("pageNum",page + "");
        param.put("pageSize", "15");
        param.put("type",type);
        String url = "merchant/app/getMerchantRecommendList";
        request(context, view, param, url, 1);
    }

    @Override
    public void sendInvitationSms(Context context, MerchantListView view, String mobile) {
        HashMap<String, String> param = new HashMap<>();
        // The mobile string is sent as given, with no check in this class.
        param.put("userMobile", mobile);
        request(context, view, param, "merchant/app/sendInvitationAuthSms", 2);
    }

    private void request(Context context, final MerchantListView view, HashMap<String, String> param,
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
                    try {
                        // The body is parsed into a JSON object before branching, so a malformed
                        // body ends both request types in a printed stack trace with nothing sent
                        // to the view.
                        JSONObject responseJson = new JSONObject(response);
                        if (requestType == 1) { //推荐商户列表
                            // Merchants are read from the list key; a missing key gives GsonUtil
                            // an empty string.
                            List<MerchantListBean> beans = GsonUtil.fromJsonList(responseJson.optString("list"),
                                    MerchantListBean.class);
                            view.showMerchants(beans);
                        }
                        if (requestType ==  2) { //发送邀请认证短信
                            // The SMS result is handed to the view as the whole JSON object,
                            // leaving its interpretation to the view.
                            view.showJsonResult(responseJson);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            public void handleFailure(String content, String errorMessage, String errorCode) {
                if (view != null) {
                    // Only errorMessage reaches the view; content and errorCode are not passed on.
                    view.showError(errorMessage);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (view != null) {
                    // Network failures are reported separately from server errors for both request
                    // types.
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
