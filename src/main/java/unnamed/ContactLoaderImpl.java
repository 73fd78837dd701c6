/*
 * Fetches the contact details from the server and passes them to a ContactView as a ContactBean.
 * The request carries no parameters and is tagged with the caller's Context, which is stored so
 * cancel can pass it to HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.ContactBean;

import java.util.HashMap;

public class ContactLoaderImpl implements ContactUsApi {
    /**
     * Context of the latest request; null until loadContact runs, and cancel does nothing then.
     */
    Context context;

    @Override
    public void loadContact(Context activity, final ContactView view) {
        context = activity;
        HashMap<String, String> params = new HashMap<>();
        String url = "userCenter/app/contactus";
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
                        // The whole response body is mapped onto ContactBean rather than a nested
                        // field, and no JSONException is caught here, so the result for a bad body
                        // depends on GsonUtil.fromJsonClass.
                        ContactBean bean = GsonUtil.fromJsonClass(data, ContactBean.class);
                        view.showContact(bean);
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
