/*
 * Fetches the list of bank names and hands it to a BankNameView. One request is sent with no
 * parameters and tagged with the caller's Context, which is stored for cancel. The bankNameList
 * field of the response is parsed into BankNameBean objects and passed on unfiltered. Server
 * errors go to showError with the error code, and network failures go to showNetError.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.BankNameBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankNameLoaderImpl implements BankNameApi {
    /**
     * Context of the latest request; cancel does nothing while it is null.
     */
    Context context;

    @Override
    public void loadBankNames(Context activity, final BankNameView view) {
        context = activity;
        HashMap<String, String> params = new HashMap<>();
        String url = "merchant/app/getBankNameList";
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
                    try {
                        JSONObject object = new JSONObject(data);
                        // optString gives an empty string when the field is absent, and whatever
                        // GsonUtil.fromJsonList returns for it is passed straight to the view.
                        String home = object.optString("bankNameList");
                        List<BankNameBean> list = GsonUtil.fromJsonList(home, BankNameBean.class);
                        view.showBankNames(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
        if (context != null) {
            HttpClient.cancel(context);
        }
    }
}
