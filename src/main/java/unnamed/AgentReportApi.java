/*
 * Loads a list of agent reports with a single request to getAgentReportList and hands the parsed
 * AgentReportBean list to an AgentReportView. The caller's map is sent as the parameters
 * unchanged. The request is tagged with the Context, which is also kept so cancel can pass it to
 * HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AgentReportBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentReportApi implements AgentReportListApi {
    /**
     * Null until loadAgentReports runs; each call overwrites it.
     */
    Context context;

    @Override
    public void loadAgentReports(Context paramContext, final AgentReportView paramAgentReportView, HashMap<String, String> paramHashMap) {
        this.context = paramContext;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(paramContext).url("agent/app/getAgentReportList").params(paramHashMap).execute(new HttpCallBack() {
            @Override
            public void onFail(Object paramObject, String paramString1, String paramString2) {
                handleFailure((String) paramObject, paramString1, paramString2);
            }

            @Override
            public void onSuccess(Object paramObject) {
                handleSuccess((String) paramObject);
            }

            public void handleSuccess(String paramString) {
                AgentReportView agentReportView = paramAgentReportView;
                if (agentReportView != null)
                    try {
                        // Reports are read from the reportList field; if the body is not a JSON
                        // object the error is logged and the view is told through showNetError, so
                        // a malformed reply is shown as a network problem.
                        List<AgentReportBean> list = GsonUtil.fromJsonList((new JSONObject(paramString)).optString("reportList"), AgentReportBean.class);
                        agentReportView.showAgentReports(list);
                    } catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                        agentReportView.showNetError();
                    }  
            }

            // Only the second argument, the message, reaches the view.
            public void handleFailure(String paramString1, String paramString2, String paramString3) {
                AgentReportView agentReportView = paramAgentReportView;
                if (agentReportView != null)
                    agentReportView.showError(paramString2); 
            }

            @Override
            public void onStart() {
                // Nothing beyond the base behaviour happens at start.
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (paramAgentReportView != null)
                    paramAgentReportView.showLoading(); 
            }

            @Override
            public void onNetFail(Exception paramException) {
                super.onNetFail(paramException);
                // Any transport failure is shown the same way as a malformed body.
                if (paramAgentReportView != null)
                    paramAgentReportView.showNetError(); 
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
