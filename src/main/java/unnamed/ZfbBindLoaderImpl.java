/*
 * Drives binding through the bindZfb endpoints in two requests, first an SMS code request and then
 * the bind itself, reporting to a BaseActionView. Both public methods go through sendRequest,
 * whose type argument decides which view method signals success. The caller's Context tags each
 * request and is stored for cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

public class ZfbBindLoaderImpl implements ZfbBindApi {
    /**
     * Context of the latest request; cancel returns early while it is null.
     */
    Context context;

    @Override
    public void cancel() {
        if (context == null) return;
        HttpClient.cancel(context);
    }

    @Override
    public void bindZfb(Context activity, BaseActionView view, HashMap<String, String> params) {
        // The params map is sent exactly as given, so the caller supplies every field the bind
        // endpoint reads.
        sendRequest(activity, view, "bindZfb/app/bindZfb", params,1);
    }

    @Override
    public void sendBindSms(Context activity, BaseActionView view, String userMobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile",userMobile);
        sendRequest(activity, view, "bindZfb/app/sendBindSms",params,0);
    }

    // type 0: sms sent, type 1: account bound
    void sendRequest(Context activity, final BaseActionView view, String url, HashMap<String,String> params, final int type) {
        context = activity;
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
                    // Nothing from the response body is read; type 0 success calls showLoading and
                    // type 1 success calls hideLoading.
                    if (type == 0) {
                        view.showLoading();
                    }
                    if (type == 1) {
                        view.hideLoading();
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
                // For both types the view's refresh is stopped when the request starts, and its
                // empty state is shown in onFinish.
                if (view != null) {
                    view.stopRefresh();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.showEmpty();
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

}
