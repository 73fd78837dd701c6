/*
 * Loads the user level list with an empty parameter map and tags the request with the caller's
 * context, so that cancel can drop it through HttpClient.cancel. The success body is parsed as
 * JSON, and its userLevelList field is turned into VipListBean objects for showVipList. A business
 * failure sends its error code to showError, and a network failure calls showNetError. Every
 * callback checks the view for null.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.VipListBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VipListRequest implements VipListApi {

    /**
     * Set by loadVipList; until the first load it is null and cancel does nothing.
     */
    Context context;

    @Override
    public void loadVipList(Context cx, VipListView view) {
        context = cx;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).
                url("oemProduct/app/getUserLevelList").params(new HashMap<String, String>()).execute(new HttpCallBack() {
            @Override
            public void onSuccess(Object obj) {
                handleSuccess((String) obj);
            }

            public void handleSuccess(String ret) {
                if (view != null) {
                    try {
                        JSONObject obj = new JSONObject(ret);
                        // optString returns "" when userLevelList is missing, and that string goes
                        // to GsonUtil as is.
                        String list = obj.optString("userLevelList");
                        List<VipListBean> newList = GsonUtil.fromJsonList(list, VipListBean.class);
                        view.showVipList(newList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFail(Object tag, String errno, String strMsg) {
                // The tag is cast to String before handleFailure gets the three values in the same
                // order.
                handleFailure((String) tag, errno, strMsg);
            }

            public void handleFailure(String tag, String errno, String strMsg) {
                if (view != null) {
                    // The view is shown errno, the second onFail argument.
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

            }
        });
    }

    @Override
    public void cancel() {
        // A second load replaces the stored context, so only the latest one is used as the cancel
        // tag.
        if (context == null) {
            return;
        }
        HttpClient.cancel(context);
    }
}
