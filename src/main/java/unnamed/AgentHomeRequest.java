/*
 * Sends three agent-home requests through one shared helper and hands each parsed response to a
 * ReportView callback, choosing the parser by an integer request type. A user-info response is
 * stored as the User singleton, and the agent-count request reads its agentId from that singleton,
 * so the count depends on user info having loaded first. Network failures go to showNetError and
 * server failures to showError with the tag. cancel works only on the context of the most recent
 * request.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AgentReportBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Agent使用的
 */
public class AgentHomeRequest implements AgentHomeApi {

    /**
     * Null until the first request is sent, so cancel does nothing before then.
     */
    Context context;
    /**
     * 登录接口
     */
    @Override
    public void loadUserInfo(Context context, final ReportView callback) {
        // The login-info call sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        sendRequest(context, callback, map, "login/app/getLoginInf", 0);
    }

    @Override
    public void loadAgentCount(Context context, final ReportView callback) {
        HashMap<String, String> map = new HashMap<>();
        // Reads the agentId from the User singleton, which the loadUserInfo response sets.
        map.put("agentId", User.getInstance().agentId);
        sendRequest(context, callback, map, "agent/app/getAgentCount", 1);
    }

    @Override
    public void loadAgentReports(Context context,final ReportView callback, HashMap<String, String> params) {
        // The caller's map is sent as given, with no agentId added, unlike loadAgentCount.
        sendRequest(context, callback, params,
                "agent/app/getAgentReportList", 2);
    }
    /**
     * requestType picks the parser: 0 for the user, 1 for a JSON object, 2 for the report list;
     * any other value parses nothing and calls nothing.
     */
    private void sendRequest(Context context,final ReportView callback, HashMap<String, String> params,
                             String api, final int requestType) {
        // Only the last caller's context is kept, and cancel cancels by that context
        // alone.
        this.context = context;

        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context).url(api).params(params).execute(new HttpCallBack() {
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
                if (callback != null) {
                    callback.showNetError();
                }
            }

            @Override
            public void onSuccess(Object o) {
                // Assumes the success payload is the response body as a String.
                parseResponse((String) o);
            }

            @Override
            public void onFail(Object statusCode, String tag, String error) {

                // Only the tag reaches the callback; the status code and error text are dropped.
                handleFailure((String) statusCode, tag, error);
            }

            public void handleFailure(String statuscode, String tag,
                                      String error) {
                if (callback != null) {
                    callback.showError(tag);
                }
            }

            public void parseResponse(String content) {
                // With a null callback the response is ignored entirely, so for type 0 the User
                // singleton is not updated either.
                if (callback != null) {
                    // 登录信息
                        if (requestType == 0) {
                            User u = GsonUtil.fromJsonClass(content, User.class);
                            // Replacing the singleton means a later loadAgentCount sends the new
                            // user's agentId.
                            User.setInstance(u); // 设置单例
                            callback.showUser(u);
                        }
                        if (requestType == 1) {
                            callback.showJson(AppUtils.parseJsonObject(content));
                        }

                        // list<AgentReportBean>
                        if (requestType == 2) {
                            JSONObject object = null;
                            try {
                                object = new JSONObject(content);
                                // optString returns an empty string when reportList is missing, so
                                // a body without that key does not raise a JSONException.
                                List<AgentReportBean> list = GsonUtil.fromJsonList(object.optString("reportList", ""), AgentReportBean.class);
                                callback.showReports(list);
                            } catch (JSONException e) {
                                // A malformed body prints the trace and reports an error to the
                                // callback.
                                e.printStackTrace();
                                callback.showNetError();
                            }
                        }
                  }
            }
        });
    }

    @Override
    public void cancel() {
        if(context != null){
            HttpClient.cancel(context);
        }
    }

}
