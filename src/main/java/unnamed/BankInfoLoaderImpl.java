/*
 * Looks up bank details for a card number and passes the server's parsed JSON response to a
 * JsonLoadView. The request is tagged with the caller's Context, which is also stored so cancel
 * can pass it to HttpClient.cancel. A loading indicator is shown while the request runs.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

public class BankInfoLoaderImpl implements BankInfoApi {
    /**
     * Context of the latest lookup; null until loadBankInfo runs, and cancel skips the call then.
     */
    Context context;

    @Override
    public void loadBankInfo(Context activity, final JsonLoadView view, String cardNo) {
        context = activity;
        HashMap<String, String> params = new HashMap<>();
        params.put("cardNo", cardNo);
        String url = "bindBank/app/getBankInf";
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(activity).url(url).params(params).execute(new HttpCallBack() {
            @Override
            public void onFail(Object tag, String errorCode, String msg) {
                handleFail((String) tag, errorCode, msg);
            }

            @Override
            public void onSuccess(Object data) {
                handleSuccess((String) data);
            }

            public void handleSuccess(String data) {
                if (view != null) {
                    // No fields are read here; AppUtils.parseJsonObject turns the whole body into
                    // the object the view receives, so the view gets the entire response.
                    view.showJsonResult(AppUtils.parseJsonObject(data));
                }
            }

            public void handleFail(String tag, String errorCode, String msg) {
                if (view != null) {
                    view.showError(errorCode);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The indicator shown here is hidden again in onFinish.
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
        if (context != null) {
            HttpClient.cancel(context);
        }
    }

}
