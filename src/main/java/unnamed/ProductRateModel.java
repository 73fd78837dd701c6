/*
 * Loads the merchant's product rate list with no parameters and shows it in a RateProductView.
 * loadRateProducts stores the context, executes the request tagged with it and parses the list key
 * of the response into RateProductBean objects. cancel() passes that stored context to
 * HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.RateProductBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductRateModel implements ProductRateApi {
    Context context;

    @Override
    public void loadRateProducts(Context context, final RateProductView view) {
        // Stored before the request is built, so cancel() can reach this request while it is in
        // flight.
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url("merchant/app/getMerchantProductRateList").params(
                new HashMap<String, String>()).execute(new HttpCallBack() {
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
                        JSONObject responseJson = new JSONObject(response);
                        // A missing list key makes optString return an empty string, which is what
                        // reaches GsonUtil.fromJsonList.
                        List<RateProductBean> beans = GsonUtil.fromJsonList(responseJson.optString("list"), RateProductBean.class);
                        view.showRateProducts(beans);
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
                if (view != null) {
                    // Network failures are reported separately from server errors.
                    view.showNetError();
                }
            }
        });
    }

    @Override
    public void cancel() {
        // Does nothing until the list has been requested.
        if (context != null) HttpClient.cancel(context);
    }
}
