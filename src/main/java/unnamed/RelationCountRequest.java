/*
 * Fetches merchant relation count information and passes the parsed JSON object to a JsonOnlyView.
 * loadRelationCount stores the Context for cancel and sends an empty parameter map. The callback
 * reports results, error codes and network failures to the view. Its start and finish hooks add
 * nothing beyond the base callback, so no loading state is shown.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName RelationCountRequest
 */
public class RelationCountRequest implements RelationCountApi{
    /**
     * The last Context passed to loadRelationCount; cancel reads it and it stays null until the
     * first call.
     */
    Context context;
    @Override
    public void loadRelationCount(Context context, JsonOnlyView view) {
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("merchant/app/getMerchantRelationCountInf")
                .params(new HashMap<>())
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
                                // receives nothing for it.
                                JSONObject json = new JSONObject(data);
                                view.showJsonResult(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            // Only the error code is forwarded; the body and message are dropped.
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
        // Cancels by the stored Context, the same object the request was tagged with; nothing
        // happens before the first load.
        if (context != null) HttpClient.cancel(context);
    }
}
