/*
 * Creates an offline payment QR code on the server from caller-supplied parameters and hands the
 * returned qrcodeId to a PayQrcodeView. This request is sent with postJson rather than execute,
 * and the context is kept in a private field that cancel() passes to HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflinePayQrModel implements OfflinePayQrApi {
    private Context context;

    @Override
    public void createPayQrcode(Context context, final PayQrcodeView view, HashMap<String, String> param) {
        // Stored before the request is built, so cancel() can reach this request while it is in
        // flight.
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").params(param).url("api/offlinePay/saveOfflinePayQrcode").tag(context).postJson(new HttpCallBack() {

            @Override
            public void onFail(Object content, String errorMessage, String errorCode) {
                handleFailure((String) content, errorMessage, errorCode);
            }

            @Override
            public void onSuccess(Object response) {
                parseResponse((String) response);

            }

            public void parseResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // qrcode is read as a string and parsed again as its own JSON object; if the
                    // key is missing, optString yields an empty string, new JSONObject throws, and
                    // the exception is only printed.
                    JSONObject jsonObject2 = new JSONObject(jsonObject.optString("qrcode"));
                    String code = jsonObject2.optString("qrcodeId");
                    // Both parses run before this null check, so a null view still costs the
                    // parsing work.
                    if (view != null) {
                        view.showPayQrcode(AppUtils.emptyIfNull(code));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
        // Does nothing until a QR code request has stored a context.
        if (context != null) HttpClient.cancel(context);
    }
}
