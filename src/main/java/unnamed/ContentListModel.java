/*
 * Fetches content lists from the server and hands them to a MessageView. Each public load method
 * builds a parameter map and a URL, then calls request(), which stores the context in the shared
 * field, wraps the view in a callback and executes the request tagged with that context. The
 * requestType number passed to request() picks the success branch: 1 for the full list, 2 for a
 * typed page. cancel() reuses the context from the latest request, so calling it before any load
 * does nothing.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.MessageBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentListModel implements ContentListApi {
    /**
     * Last context passed to request(), overwritten on each load, so cancel() only reaches the
     * most recent one; null until the first load.
     */
    Context context;

    @Override
    public void loadAllContents(Context context, final MessageView view) {
        // Sends an empty parameter map; requestType 1 makes the success path also record content
        // ids in preferences before the list is shown.
        request(context, view, new HashMap<String, String>(), "content/app/getAllContentList", 1);
    }

    @Override
    public void loadContents(Context context, final MessageView view, String type, boolean filtered, int page) {
        HashMap<String, String> param = new HashMap<>();
        // The page number goes out as a decimal string (page 3 becomes "3"), with the page size
        // fixed at 15.
        param.put("page",page + "");
        param.put("size", "15");
        param.put("type",type);
        // The agentNotice key is added only when type is OEM_NOTICE and filtered is true, and its
        // value is an empty string; for any other type the flag changes nothing.
        if ("OEM_NOTICE".equals(type) && filtered) {
            param.put("agentNotice", "");
        }
        String url = "content/app/getContentList";
        request(context, view, param, url, 2);
    }

    @Override
    public void loadContentPage(Context context, MessageView view, String type, int page) {
        // Passes filtered as false, so agentNotice is never added on this path, even for
        // OEM_NOTICE.
        loadContents(context,view,type,false,page);
    }

    /**
     * requestType and view are final so the anonymous callback can read them after this method has
     * returned.
     */
    private void request(Context context, final MessageView view, HashMap<String, String> param,
                         String url, final int requestType) {
        this.context = context;
        HttpCallBack callback = new HttpCallBack() {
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
                        // A missing contentList key makes optString return an empty string, which
                        // is what reaches GsonUtil.fromJsonList; a body that is not a JSON object
                        // throws JSONException, which is only printed, so the view gets neither
                        // messages nor an error.
                        List<MessageBean> serviceBeen = GsonUtil.fromJsonList(responseJson.optString("contentList"), MessageBean.class);

                        if(requestType == 1){ //全部内容列表：每种类型尚未保存时记录其id
                            for (MessageBean recordBean : serviceBeen) {
                                if ("NOTICE".equals(recordBean.getType())) { //通知消息
                                    if (AppUtils.isEmptyOrNull(PrefsHelper.getString(""))) {
                                        PrefsHelper.putValue("", (Object) recordBean.getId());
                                    }
                                }
                                if ("OEM_NOTICE".equals(recordBean.getType())) { //代理商消息
                                    if (AppUtils.isEmptyOrNull(PrefsHelper.getString(""))) {
                                        PrefsHelper.putValue("", (Object) recordBean.getId());
                                    }
                                }
                                if ("OEM_ACTIVITY".equals(recordBean.getType())) { //代理商活动
                                    // The first OEM_ACTIVITY item's id is saved only while nothing
                                    // is stored yet, so later items in this list and later loads
                                    // leave the saved id unchanged.
                                    if (AppUtils.isEmptyOrNull(PrefsHelper.getString("oemActivityId"))) {
                                        PrefsHelper.putValue("oemActivityId", (Object) recordBean.getId());
                                    }
                                }
                                if ("TREND".equals(recordBean.getType())) { //动态
                                    // Same first-wins rule for TREND items under the trendId key.
                                    if (AppUtils.isEmptyOrNull(PrefsHelper.getString("trendId"))) {
                                        PrefsHelper.putValue("trendId", (Object) recordBean.getId());
                                    }
                                }
                            }
                        }

                        // Reached for both request types, after any id bookkeeping has run.
                        view.showMessages(serviceBeen);
                    } catch (JSONException e) {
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
                if (view != null) {
                    // Runs after the superclass finish handling, giving the view one
                    // end-of-request signal for this model.
                    view.onLoadFinished();
                }
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (view != null) {
                    // Network failures get their own view call, separate from server-reported
                    // failures in handleFailure.
                    view.showNetError();
                }
            }
        };

        // The context is used as the request tag, and the same context is what cancel() later
        // passes to HttpClient.cancel.
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url(url).params(param).execute(callback);
    }

    @Override
    public void cancel() {
        // The null check covers cancel() being called before any load has stored a context.
        if (context != null) HttpClient.cancel(context);
    }
}
