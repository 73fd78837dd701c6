/*
 * Requests the merchant QR code value with no parameters and passes it to a TextMessageView as a
 * string. The callback is built inline inside loadQrCodeImage, and the context stored there is the
 * one cancel() passes to HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantQrCodeModel implements QrCodeApi {
    Context context;

    @Override
    public void loadQrCodeImage(Context context, final TextMessageView view) {
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url("userCenter/app/getQRCodeImage").params(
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
                        // optString gives an empty string when merchantQrCode is missing, and the
                        // check below then skips the view, so an absent code produces no view call
                        // at all.
                        String code = responseJson.optString("merchantQrCode");
                        if (!AppUtils.isEmptyOrNull(code)) {
                            view.showMessage(code);
                        }
                    } catch (JSONException e) {
                        // A body that is not a JSON object is only printed; the view is not told.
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
                // Network failures only reach the superclass here; this view gets no showNetError
                // call.
                super.onNetFail(e);
            }
        });
    }

    @Override
    public void cancel() {
        // Returns early when no load has stored a context yet.
        if (context == null) return;
        HttpClient.cancel(context);
    }
}
