/*
 * Fetches or allocates account codes through one shared request helper and reports each outcome to
 * an AccountCodeView. Each public method passes a fixed endpoint and a type code, 1 for listing
 * and 2 for allocating, and the anonymous HttpCallBack branches on that code to parse a list,
 * report a result or show an error. The Context of the latest request is kept in a field so cancel
 * can pass it to HttpClient.cancel; calling cancel before any request does nothing.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AccountCodeBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivecodeApi implements RegisterCodeApi {
    /**
     * Overwritten on every request, so cancel only targets the most recent Context.
     */
    Context context;

    @Override
    public void loadAvailableCodes(Context paramContext, AccountCodeView paramAccountCodeView, HashMap<String, String> paramHashMap) {
        request(paramContext, paramAccountCodeView, paramHashMap, "activecode/app/getActivecodeAvailableList", 1);
    }

    @Override
    public void allocateCodes(Context paramContext, AccountCodeView paramAccountCodeView, HashMap<String, String> paramHashMap) {
        request(paramContext, paramAccountCodeView, paramHashMap, "activecode/app/allocate", 2);
    }

    private void request(Context paramContext, final AccountCodeView paramAccountCodeView, HashMap<String, String> paramHashMap, String paramString, final int type) {
        this.context = paramContext;
        // The Context doubles as the request tag, which is what lets cancel find this call later.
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
                AccountCodeView accountCodeView = paramAccountCodeView;
                if (accountCodeView != null) {
                    if (type == 1)
                        try {
                            // The activecodeList field is read as a string and parsed into beans;
                            // if the body is not a JSON object the error is only logged and the
                            // view gets no list.
                            List<AccountCodeBean> list = GsonUtil.fromJsonList(new JSONObject(paramString).optString("activecodeList"), AccountCodeBean.class);
                            accountCodeView.showAccountCodes(list);
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }  
                    if (type == 2)
                        paramAccountCodeView.showResult(true, "");
                } 
            }

            // Only the second argument, the message, is used: an allocation failure goes to
            // showResult(false, message) so the view's result hook sees both outcomes, while a
            // list failure is shown as a plain error.
            public void handleFailure(String paramString1, String paramString2, String paramString3) {
                if (paramAccountCodeView != null) {
                    if (type == 2)
                        paramAccountCodeView.showResult(false, paramString2);
                    else
                        paramAccountCodeView.showError(paramString2);
                } 
            }

            @Override
            public void onStart() {
                super.onStart();
                // The spinner is shown only for allocation, though onFinish hides it for either
                // type.
                if (paramAccountCodeView != null && type == 2)
                    paramAccountCodeView.showLoading(); 
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (paramAccountCodeView != null)
                    paramAccountCodeView.hideLoading(); 
            }

            @Override
            public void onNetFail(Exception paramException) {
                super.onNetFail(paramException);
                if (paramAccountCodeView != null)
                    paramAccountCodeView.showNetError(); 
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
