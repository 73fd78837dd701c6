/*
 * Loads the province/city/area list and submits merchant audit data for a ProvinceSelectView, both
 * through request(), which sends the caller-built parameters unchanged. requestType 1 is the
 * region lookup and 2 the submission; only the submission drives showLoading, hideLoading and
 * showError, so the region lookup is silent apart from network failures. The context stored in
 * request() is the one cancel() uses.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.ProvinceBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantAuditModel implements MerchantAuditDataApi {
    Context context;

    @Override
    public void loadProvinces(Context context, final ProvinceSelectView view, HashMap<String, String> param) {
        String url = "provinceCityArea/app/getProvinceCityAreaList";
        request(context, view, url, param, 1);
    }

    @Override
    public void submitMerchantAudit(Context context, ProvinceSelectView view, HashMap<String, String> param) {
        String url = "merchant/app/addMerchantAuditInf";
        request(context, view, url, param, 2);
    }

    /**
     * Has no private modifier, so other classes in the package can call it directly; a requestType
     * other than 1 or 2 gets no success handling at all.
     */
    void request(Context context, final ProvinceSelectView view, String url,
                 HashMap<String, String> param, final int requestType) {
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
                    if (requestType == 1) { //省市区
                        try {
                            JSONObject responseJson = new JSONObject(response);
                            // Regions are read from the list key; a missing key yields an empty
                            // string for GsonUtil, and a malformed body is only printed.
                            List<ProvinceBean> beans = GsonUtil.fromJsonList(responseJson.optString("list"), ProvinceBean.class);
                            view.showProvinces(beans);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (requestType == 2) { //提交商户审核信息
                        // The response body is not read: any success response is reported as a
                        // successful submission with an empty message.
                        view.showResult(true, "");
                    }
                }
            }

            public void handleFailure(String content, String errorMessage, String errorCode) {
                // Server errors for the region lookup are dropped, so a failed lookup leaves the
                // view unchanged.
                if (view != null && requestType == 2) {
                    view.showError(errorMessage);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Loading is shown here and hidden in onFinish only for submissions, so the two
                // calls stay paired for requestType 2.
                if (view != null && requestType == 2) {
                    view.showLoading();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null && requestType == 2) {
                    view.hideLoading();
                }
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                // Unlike the other callbacks, network failures are reported for both request
                // types.
                if (view != null) {
                    view.showNetError();
                }
            }
        };

        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url(url).params(param).execute(callback);
    }

    @Override
    public void cancel() {
        // Returns early when no request has stored a context yet.
        if (context == null) return;
        HttpClient.cancel(context);
    }
}
