/*
 * Sends a request to a caller-chosen endpoint with caller-supplied params and hands the parsed
 * JSON object to a JsonLoadView through the search method. The Context is stored for cancel and
 * tagged on the request. The callback shows loading on start and hides it on finish, and it sends
 * server errors and network failures to the view. Nothing in the response is interpreted here; the
 * view receives the whole object.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName MerchantInfoRequest
 */
public class MerchantInfoRequest implements SearchApi {
    /**
     * The last Context passed to search; cancel reads it and it stays null until the first call.
     */
    Context context;
    @Override
    public void search(Context context, JsonLoadView view, HashMap<String, String> params, String url) {
        // Set before sending, so cancel can address the request while it is running.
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
                                // A body that is not a JSON object is only printed, so the view
                                // gets neither a result nor an error call.
                                JSONObject json = new JSONObject(data);
                                view.showJsonResult(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            // Only the error code is forwarded; the message and body are dropped.
                            view.showError(errorCode);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view != null) {
                            view.hideLoading();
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
        // Uses the stored Context, the same one the last search was tagged with; nothing happens
        // before the first search.
        if (context != null) HttpClient.cancel(context);
    }
}
