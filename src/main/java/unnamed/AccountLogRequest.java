/*
 * Fetches a merchant's integral account log list or its account info and hands the result to an
 * IntegralView. Both public loaders go through one requestData, which records the Context for
 * cancel, tags the request with it, and uses an int type to choose how the callback handles the
 * body. Logs are read from the "list" array as IntegralBean objects, while account info is passed
 * to the view as the whole JSON object. Failures and network errors are reported to the same view.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.IntegralBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName AccountLogRequest
 */
public class AccountLogRequest implements IntegralApi{
    /**
     * Most recent Context given to a loader; each call overwrites it and cancel reads it, so it
     * stays null until the first request.
     */
    Context context;


    @Override
    public void loadIntegralLogs(Context context, IntegralView view, HashMap<String, String> params) {
        // Type 1 makes the callback deserialise the "list" field into IntegralBean objects.
        requestData(context,view,params,"merchantAccount/app/getIntegalAccountLogList",1);
    }

    @Override
    public void loadAccountInfo(Context context, IntegralView view, HashMap<String, String> params) {
        // Type 2 skips deserialisation and passes the parsed JSON object straight to the view.
        requestData(context,view,params,"merchantAccount/app/getMerchantAccountInf",2);
    }

    // type: 1 integral account log list, 2 merchant account info
    private void requestData(Context context, IntegralView view, HashMap<String, String> params, String url, int type){
        // Stored before the request is built, so cancel can reach it while the request is still
        // running.
        this.context = context;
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
                        handleResponse((String) data);
                    }

                    public void handleResponse(String data){
                        if (view != null) {
                            try {
                                // A body that is not a JSON object throws JSONException, which is
                                // only printed, so the view then gets neither a result nor an
                                // error call.
                                JSONObject jsonObject = new JSONObject(data);
                                if(type == 1) {
                                    // optString yields an empty string when "list" is absent, and
                                    // GsonUtil decides what list, if any, comes back for that.
                                    List<IntegralBean> integralBeans = GsonUtil.fromJsonList(jsonObject.optString("list"), IntegralBean.class);
                                    view.showIntegrals(integralBeans);
                                }
                                if (type == 2){
                                    view.showJsonResult(jsonObject);
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                            }

                        }
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            // Only the error code reaches the view; the body and message are
                            // dropped.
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
                        if (view != null) {
                            view.showLoading();
                        }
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
        // Uses the Context stored by the last loader call, the same object that request was tagged
        // with; if no loader has run yet, nothing is cancelled.
        if (context != null) HttpClient.cancel(context);
    }
}
