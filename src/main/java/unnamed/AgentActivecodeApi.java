/*
 * Serves an agent screen with three calls: loading the agent levels that may be opened, listing
 * available agent codes and allocating codes, all routed through request with a type code of 1, 2
 * or 3. The shared HttpCallBack turns a success into a level list, a code list or a true result.
 * It turns a failure into showResult(false, ...) for allocation or showError otherwise. Loading is
 * shown and hidden around every type, and the last Context used is kept for cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AccountCodeBean;
import com.zalvidex.jipai.ui.bean.AgentLevelBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentActivecodeApi implements AgentOpenCodeApi {
    /**
     * Set by request and read by cancel; it stays null until the first request.
     */
    Context context;

    @Override
    public void loadOpenLevels(Context paramContext, AgentAccountView paramAgentAccountView) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The agentId parameter is read from the User singleton at call time; callers supply no
        // map for this request.
        hashMap.put("agentId", User.getInstance().agentId);
        request(paramContext, paramAgentAccountView, hashMap, "agent/app/getOemUserLevelOpenList", 1);
    }

    @Override
    public void loadAvailableCodes(Context paramContext, AgentAccountView paramAgentAccountView, HashMap<String, String> paramHashMap) {
        request(paramContext, paramAgentAccountView, paramHashMap, "agentActivecode/app/getAgentActivecodeAvailableList", 2);
    }

    @Override
    public void allocateCodes(Context paramContext, AgentAccountView paramAgentAccountView, HashMap<String, String> paramHashMap) {
        request(paramContext, paramAgentAccountView, paramHashMap, "agentActivecode/app/allocate", 3);
    }

    /**
     * type selects both the response parsing and the failure handling: 1 levels, 2 codes, 3
     * allocation.
     */
    private void request(Context paramContext, final AgentAccountView paramAgentAccountView, HashMap<String, String> paramHashMap, String paramString, final int type) {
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
                AgentAccountView agentAccountView = paramAgentAccountView;
                if (agentAccountView != null) {
                    if (type == 1) {
                        try {
                            // Levels come from the oemUserLevelList field; a JSONException is only
                            // logged, leaving the view without a list.
                            List<AgentLevelBean> list = GsonUtil.fromJsonList(new JSONObject(paramString).optString("oemUserLevelList"), AgentLevelBean.class);
                            agentAccountView.showAgentLevels(list);
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                    }
                    if (type == 2) {
                        try {
                            // Codes follow the same pattern, read from the activecodeList field.
                            List<AccountCodeBean> list1 = GsonUtil.fromJsonList(new JSONObject(paramString).optString("activecodeList"), AccountCodeBean.class);
                            agentAccountView.showAccountCodes(list1);
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                    }
                    // An allocation success carries no payload, so the view gets true with an
                    // empty message.
                    if (type == 3) {
                        agentAccountView.showResult(true, "");
                    }
                } 
            }

            public void handleFailure(String paramString1, String paramString2, String paramString3) {
                // paramString2 is the message shown to the user; the first and third arguments are
                // not used.
                if (paramAgentAccountView != null)
                    if (type == 3) {
                        paramAgentAccountView.showResult(false, paramString2);
                    } else {
                        paramAgentAccountView.showError(paramString2);
                    } 
            }

            @Override
            public void onStart() {
                super.onStart();
                // Shown for every type here, and paired with hideLoading in onFinish.
                if (paramAgentAccountView != null)
                    paramAgentAccountView.showLoading(); 
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (paramAgentAccountView != null)
                    paramAgentAccountView.hideLoading(); 
            }

            @Override
            public void onNetFail(Exception paramException) {
                super.onNetFail(paramException);
                if (paramAgentAccountView != null)
                    paramAgentAccountView.showNetError(); 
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
