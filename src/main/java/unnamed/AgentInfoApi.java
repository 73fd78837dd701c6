/*
 * Backs an add-agent form with three requests through request: agent levels (type 1, with the
 * agentId taken from the User singleton), agent submission (type 2), and the province, city and
 * area list (type 3, sent with an empty parameter map). On success the callback parses
 * oemUserLevelList or list into beans, or reports true for the submission. Failures reach the view
 * only for types 1 and 2, and the loading indicator wraps only the submission. The latest Context
 * is held for cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AgentLevelBean;
import com.zalvidex.jipai.ui.bean.ProvinceBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentInfoApi implements AgentOpenAccountApi {
    /**
     * Written by request and read by cancel; it is null until a request has been made.
     */
    Context context;

    @Override
    public void loadProvinces(Context paramContext, AgentProvinceView paramAgentProvinceView) {
        // The province list needs no parameters, so a fresh empty map is sent.
        request(paramContext, paramAgentProvinceView, new HashMap<String, String>(), "provinceCityArea/app/getProvinceCityAreaList", 3);
    }

    @Override
    public void loadAgentLevels(Context paramContext, AgentProvinceView paramAgentProvinceView) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("agentId", User.getInstance().agentId);
        request(paramContext, paramAgentProvinceView, hashMap, "agent/app/getOemUserLevelList", 1);
    }

    @Override
    public void addAgent(Context paramContext, AgentProvinceView paramAgentProvinceView, HashMap<String, String> paramHashMap) {
        request(paramContext, paramAgentProvinceView, paramHashMap, "agent/app/addAgentInf", 2);
    }

    /**
     * type: 1 levels, 2 add agent, 3 provinces.
     */
    private void request(Context paramContext, final AgentProvinceView paramAgentProvinceView, HashMap<String, String> paramHashMap, String paramString, final int type) {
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
                AgentProvinceView agentProvinceView = paramAgentProvinceView;
                if (agentProvinceView != null) {
                    if (type == 1)
                        try {
                            // A JSONException here is only logged, so the view receives no level
                            // list.
                            List<AgentLevelBean> list1 = GsonUtil.fromJsonList((new JSONObject(paramString)).optString("oemUserLevelList"), AgentLevelBean.class);
                            agentProvinceView.showAgentLevels(list1);
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }  
                    // A submission success carries no payload; true with an empty message signals
                    // it.
                    if (type == 2)
                        agentProvinceView.showResult(true, "");
                    if (type == 3)
                        try {
                            // Provinces come from the list field, and a malformed body is handled
                            // the same log-only way.
                            List<ProvinceBean> list = GsonUtil.fromJsonList((new JSONObject(paramString)).optString("list"), ProvinceBean.class);
                            agentProvinceView.showProvinces(list);
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }  
                } 
            }

            // Only types 1 and 2 are handled, so a failed province request (type 3) produces no
            // view callback here; paramString2 is the message shown.
            public void handleFailure(String paramString1, String paramString2, String paramString3) {
                if (paramAgentProvinceView != null) {
                    if (type == 1)
                        paramAgentProvinceView.showError(paramString2);
                    if (type == 2)
                        paramAgentProvinceView.showResult(false, paramString2);
                } 
            }

            @Override
            public void onStart() {
                super.onStart();
                // Loading is tied to the submission alone; onFinish hides it under the same
                // condition, so list loads never toggle it.
                if (paramAgentProvinceView != null && type == 2)
                    paramAgentProvinceView.showLoading(); 
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (paramAgentProvinceView != null && type == 2)
                    paramAgentProvinceView.hideLoading(); 
            }

            @Override
            public void onNetFail(Exception paramException) {
                super.onNetFail(paramException);
                // Network failures are reported for every type, including provinces.
                if (paramAgentProvinceView != null)
                    paramAgentProvinceView.showNetError(); 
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
