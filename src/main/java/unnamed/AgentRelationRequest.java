/*
 * Fetches one page of an agent's subordinate agents from the server and passes the parsed list to
 * a view. loadSubordinates builds the form parameters, stores the Context in a field and tags the
 * request with it, so cancel can later abort requests tagged with that same Context. On success
 * the callback decodes the response's "list" field into beans. Otherwise it reports the error code
 * or a network error, and when the request finishes it asks the view to refresh.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.SubordinateAgentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentRelationRequest implements SubordinateAgentApi {

    /**
     * Context of the most recent loadSubordinates call; it stays null until the first load, so
     * cancel does nothing before then.
     */
    Context context;

    @Override
    public void loadSubordinates(Context cx, SubordinateAgentView view, int i, String mObjectType) {
        context = cx;
        // The page size is fixed at 15 and the page number is sent as text, so i = 2 becomes "2";
        // the agent id comes from the stored preferences, not from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("agentId", PrefsHelper.getString("agentId"));
        map.put("size", "15");
        map.put("page", "" + i);
        map.put("directType", mObjectType);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).
                url("agent/app/getAgentNextRelation").params((HashMap<String, String>) map).
                execute(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleSuccess((String) obj);
                    }

                    public void handleSuccess(String ret) {
                        if (view != null) {
                            try {
                                JSONObject obj = new JSONObject(ret);
                                // Only the "list" field is decoded; any other top-level fields in
                                // the response are ignored.
                                String retData = obj.optString("list");
                                List<SubordinateAgentBean> list = GsonUtil.fromJsonList(retData, SubordinateAgentBean.class);
                                view.showSubordinates(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(Object tag, String errno, String strMsg) {

                        handleFailure((String) tag, errno, strMsg);
                    }

                    public void handleFailure(String tag, String errno, String strMsg) {
                        if (view != null) {
                            view.showError(errno);
                        }
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view != null) {
                            view.showNetError();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The view is refreshed here, not in the success path, so the refresh does
                        // not depend on whether parsing succeeded.
                        if (view != null) {
                            view.refresh();
                        }
                    }
                });
    }

    @Override
    public void cancel() {
        // This guard skips the cancel when no request has been made yet.
        if (context == null)
            return;
        HttpClient.cancel(context);
    }

}
