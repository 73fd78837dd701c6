/*
 * Loads other OEM product rate entries for an OtherRateProductView. loadOtherRateProducts stores
 * the context, sends one parameter and parses the list key of the response into
 * OtherRateProductBean objects for the view. cancel() passes the stored context to
 * HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.OtherRateProductBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherOemRateModel implements OtherRateApi {
    Context context;

    @Override
    public void loadOtherRateProducts(Context context, final OtherRateProductView view, String mobile) {
        // Stored before the request is built, so cancel() can reach this request while it is in
        // flight.
        this.context = context;
        HashMap<String, String> param = new HashMap<>();
        // The argument named mobile is what gets sent as the merchantType value.
        param.put("merchantType", mobile);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url("merchant/app/getOtherOemProductRateList").params(param).execute(new HttpCallBack() {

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
                        JSONObject object = new JSONObject(response);
                        // A missing list key makes optString return an empty string, which is what
                        // reaches GsonUtil.fromJsonList.
                        List<OtherRateProductBean> beans = GsonUtil.fromJsonList(object.optString("list"), OtherRateProductBean.class);
                        view.showOtherRateProducts(beans);
                    } catch (JSONException e) {
                        // A body that is not a JSON object is only printed; the view gets neither
                        // data nor an error.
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
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                // Network failures are reported separately from server errors.
                if (view != null) {
                    view.showNetError();
                }
            }
        });
    }

    @Override
    public void cancel() {
        // Returns early when no request has stored a context yet.
        if (context == null) return;
        HttpClient.cancel(context);
    }
}
