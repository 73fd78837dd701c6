/*
 * Fetches one order by its number and shows it in an OrderInfoView. loadOrderInfo stores the
 * context, sends orderNo as the only parameter and maps the whole response body onto
 * OrderInfoBean. cancel() is declared first but depends on that stored context, so it does nothing
 * until an order has been requested.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.OrderInfoBean;

import java.util.HashMap;

public class OrderDetailModel implements OrderInfoApi {
    Context context;

    @Override
    public void cancel() {
        if (context != null) HttpClient.cancel(context);
    }

    @Override
    public void loadOrderInfo(Context context, final OrderInfoView view, String order) {
        this.context = context;
        HashMap<String, String> param = new HashMap<>();
        // The order string is sent as given; a null order still puts the key in the map, since
        // HashMap accepts null values.
        param.put("orderNo",order);
        String url = "pubOrder/app/getByOrderNo";
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url(url).params(param).execute(new HttpCallBack() {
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
                    // The body is mapped directly with no JSONObject step, so there is no
                    // JSONException path here; whatever GsonUtil returns is shown.
                    OrderInfoBean bean = GsonUtil.fromJsonClass(response, OrderInfoBean.class);
                    view.showOrderInfo(bean);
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
}
