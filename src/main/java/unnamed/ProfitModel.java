/*
 * Loads account business data for a ProfitView: a summary for one business id, and paged profit
 * records for the same id. Both public methods build parameters and call request(), whose
 * requestType (1 for the summary, 2 for a page) chooses what the success handler passes to the
 * view. request() stores the context so cancel() can later pass it to HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.ProfitBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfitModel implements ProfitApi {
    Context context;

    @Override
    public void loadProfitSummary(Context context, final ProfitView view, String type) {
        HashMap<String, String> param = new HashMap<>();
        // The caller's type argument is sent as the businessId value.
        param.put("businessId",type);
        String url = "merchantAccount/app/getUserAccountBusiness";
        request(context,view,url,param,1);
    }

    @Override
    public void loadProfitPage(Context context, final ProfitView view, String type, int page) {
        HashMap<String, String> param = new HashMap<>();
        param.put("businessId",type);
        // This endpoint uses size and page keys; page 4 goes out as "4" with a fixed size of 15.
        param.put("size", "15");
        param.put("page",page + "");
        String url = "merchantAccount/app/getUserAccountBusinessLog";
        request(context,view,url,param,2);
    }

    /**
     * requestType and view are final so the anonymous callback can read them after this method has
     * returned.
     */
    private void request(Context context, final ProfitView view, String url,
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
                    try {
                        // The body is parsed once before branching, so a malformed body ends both
                        // request types in a printed stack trace with nothing sent to the view.
                        JSONObject responseJson = new JSONObject(response);
                        if (requestType == 1) { //获取账户业务信息
                            // The summary goes to the view as the whole JSON object, leaving the
                            // field lookups to the view.
                            view.showJsonResult(responseJson);
                        }
                        if (requestType == 2) { //获取收益明细
                            // Records are read from the list key; a missing key gives GsonUtil an
                            // empty string.
                            List<ProfitBean> beans = GsonUtil.fromJsonList(responseJson.optString("list"), ProfitBean.class);
                            view.showProfits(beans);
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
        if (context == null) return;
        // Reached only after a load has stored a context; the early return covers cancel() before
        // any request.
        HttpClient.cancel(context);
    }
}
