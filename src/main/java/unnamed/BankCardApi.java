/*
 * Fetches a credit card's details (type 1) or unbinds a card (type 2) through request, which
 * passes the caller's map as parameters and tags the call with the Context. Details reach the view
 * as a JSON object built by AppUtils.parseJsonObject, while an unbind only triggers
 * refreshComplete so the view can reload. Any failure message goes to showError, and the loading
 * indicator wraps only the unbind.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

public class BankCardApi implements CreditCardApi {
    /**
     * The last Context sent; cancel passes it to HttpClient.cancel and does nothing while it is
     * null.
     */
    Context context;

    @Override
    public void loadCardDetail(Context paramContext, JsonResultView paramJsonResultView, HashMap<String, String> paramHashMap) {
        request(paramContext, paramJsonResultView, paramHashMap, "bindBank/app/getCreditCardDetail", 1);
    }

    @Override
    public void unbindCard(Context paramContext, JsonResultView paramJsonResultView, HashMap<String, String> paramHashMap) {
        request(paramContext, paramJsonResultView, paramHashMap, "bindBank/app/unBindBank", 2);
    }

    /**
     * type: 1 details, 2 unbind.
     */
    private void request(Context paramContext, final JsonResultView paramJsonResultView, HashMap<String, String> paramHashMap, String paramString, final int type) {
        this.context = paramContext;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(paramContext).url(paramString).params(paramHashMap).execute(new HttpCallBack() {
            @Override
            public void onFail(Object paramObject, String paramString1, String paramString2) {
                handleFailure((String) paramObject, paramString1, paramString2);
            }

            @Override
            public void onSuccess(Object paramObject) {
                handleSuccess((String) paramObject);
            }

            public void handleSuccess(String paramString) {
                JsonResultView jsonResultView = paramJsonResultView;
                if (jsonResultView != null) {
                    // The raw body is converted by AppUtils.parseJsonObject; no JSON parsing
                    // happens in this class.
                    if (type == 1)
                        jsonResultView.showJsonResult(AppUtils.parseJsonObject(paramString));
                    // An unbind success carries no payload, so the view is only told to refresh.
                    if (type == 2) {
                        paramJsonResultView.refreshComplete();
                    } 
                } 
            }

            // Both types share this path; paramString2 is the message, and the other arguments are
            // ignored.
            public void handleFailure(String paramString1, String paramString2, String paramString3) {
                JsonResultView jsonResultView = paramJsonResultView;
                if (jsonResultView != null)
                    jsonResultView.showError(paramString2); 
            }

            @Override
            public void onStart() {
                super.onStart();
                // Loading is toggled only for the unbind, so fetching details stays silent.
                if (paramJsonResultView != null && type == 2)
                    paramJsonResultView.showLoading(); 
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (paramJsonResultView != null && type == 2)
                    paramJsonResultView.hideLoading(); 
            }

            @Override
            public void onNetFail(Exception paramException) {
                super.onNetFail(paramException);
                if (paramJsonResultView != null)
                    paramJsonResultView.showNetError(); 
            }
        });
    }

    @Override
    public void cancel() {
        Context context = this.context;
        if (context != null)
            HttpClient.cancel(context);
    }
}
