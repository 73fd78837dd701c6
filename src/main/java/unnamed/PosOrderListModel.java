/*
 * Loads one page of POS orders for an OrderListView. loadOrders stores the context, sends the page
 * number and a fixed page size of 15, and on success reads posOrderList into OrderBean objects for
 * the view. The same context is what cancel() passes to HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.OrderBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PosOrderListModel implements PosOrderListApi {
    Context context;

    @Override
    public void loadOrders(Context context, final OrderListView view, int page) {
        this.context = context;
        HashMap<String, String> param = new HashMap<>();
        // This endpoint pairs page with pageSize; page 4 is sent as "4" with a size of 15.
        param.put("page", page + "");
        param.put("pageSize", "15");
        String url = "pubOrder/app/getPosOrderList";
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
                    try {
                        JSONObject responseJson = new JSONObject(response);
                        // Orders are read from posOrderList; a missing key gives GsonUtil an empty
                        // string.
                        List<OrderBean> serviceBeen = GsonUtil.fromJsonList(responseJson.optString("posOrderList"), OrderBean.class);
                        view.showOrders(serviceBeen);
                    } catch (JSONException e) {
                        // A body that is not a JSON object is only printed; the view gets neither
                        // orders nor an error.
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
                    // Network failures are reported separately from server errors.
                    view.showNetError();
                }
            }
        });
    }

    @Override
    public void cancel() {
        // Does nothing until a page has been requested.
        if (context != null) HttpClient.cancel(context);
    }
}
