/*
 * Loads the province, city and area list (type 1) and submits a merchant audit form (type 2)
 * through a shared request helper, tagging each call with the Context and reporting to a
 * ProvinceView. The province list is parsed from the list field, and a submission success reports
 * true with an empty message. The latest Context is kept so cancel can pass it to
 * HttpClient.cancel.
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

public class MerchantAuditApi implements MerchantAuditFormApi {
    /**
     * Null until the first request, and overwritten each time.
     */
    Context context;

    @Override
    public void loadProvinces(Context paramContext, ProvinceView paramProvinceView, HashMap<String, String> paramHashMap) {
        request(paramContext, paramProvinceView, paramHashMap, "provinceCityArea/app/getProvinceCityAreaList", 1);
    }

    @Override
    public void submitMerchantAudit(Context paramContext, ProvinceView paramProvinceView, HashMap<String, String> paramHashMap) {
        request(paramContext, paramProvinceView, paramHashMap, "merchant/app/addMerchantAuditInf", 2);
    }

    /**
     * type: 1 provinces, 2 audit submission; the caller's map is sent unchanged.
     */
    private void request(Context paramContext, final ProvinceView paramProvinceView, HashMap<String, String> paramHashMap, String paramString, final int type) {
        this.context = paramContext;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(paramContext).url(paramString).params(paramHashMap).execute(new HttpCallBack() {
            @Override
            public void onFail(Object paramObject, String paramString1, String paramString2) {
                handleFailure((String) paramObject, paramString1, paramString2);
            }

            @Override
            public void onSuccess(Object paramObject) {
                handleSuccess((String) paramObject);
            }

            public void handleSuccess(String paramString) {
                ProvinceView provinceView = paramProvinceView;
                if (provinceView != null) {
                    if (type == 1)
                        try {
                            // If the body is not a JSON object the error is only logged, so the
                            // view gets no province list.
                            List<ProvinceBean> list = GsonUtil.fromJsonList((new JSONObject(paramString)).optString("list"), ProvinceBean.class);
                            provinceView.showProvinces(list);
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }  
                    // No payload is read on a successful submission.
                    if (type == 2)
                        paramProvinceView.showResult(true, "");
                } 
            }

            public void handleFailure(String paramString1, String paramString2, String paramString3) {
                if (paramProvinceView != null) {
                    // showError runs for every failure, so a failed submission reaches the view
                    // twice: once as an error and once as showResult(false, message).
                    paramProvinceView.showError(paramString2);
                    if (type == 2)
                        paramProvinceView.showResult(false, paramString2);
                } 
            }

            @Override
            public void onStart() {
                super.onStart();
                // Loading wraps only the submission; onFinish checks the same condition, so
                // province loads never toggle it.
                if (paramProvinceView != null && type == 2)
                    paramProvinceView.showLoading(); 
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (paramProvinceView != null && type == 2)
                    paramProvinceView.hideLoading(); 
            }

            @Override
            public void onNetFail(Exception paramException) {
                super.onNetFail(paramException);
                // Network failures are reported for both types.
                if (paramProvinceView != null)
                    paramProvinceView.showNetError(); 
            }
        });
    }

    @Override
    public void cancel() {
        Context context = this.context;
        if (context != null)
            HttpClient.cancel(context);
    }
}
