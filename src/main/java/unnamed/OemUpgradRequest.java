/*
 * Fetches the OEM user level list and passes it to a VipUpgradView. loadUpgradeList stores the
 * Context for cancel() and sends an empty parameter map to the level info endpoint. On success the
 * anonymous callback parses the "list" field. A server error shows its code and a network failure
 * shows a net error. onStart and onFinish add nothing beyond the base callback.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.VipUpgradBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OemUpgradRequest implements VipUpgradeApi{
    Context context;
    @Override
    public void loadUpgradeList(Context context, VipUpgradView upgradView) {
        this.context = context;
        // An empty map is passed rather than null, so params always receives a map.
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url("userCenter/app/getOemUserLevelInfo").params(new HashMap<String, String>()).execute(new HttpCallBack() {

            @Override
            public void onSuccess(Object o) {
                String s = (String) o;
                parseUpgradList(s);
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
            public void onFail(Object o, String code, String msg) {
                String s = (String) o;
                handleFailure(s,code, msg);
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (upgradView!=null){
                    upgradView.showNetError();
                }
            }

            public void parseUpgradList(String s){
                if (upgradView!=null){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optString gives an empty string if "list" is missing.
                        String list = jsonObject.optString("list");
                        List<VipUpgradBean> objects = GsonUtil.fromJsonList(list, VipUpgradBean.class);
                        upgradView.showVipUpgrades(objects);

                    } catch (JSONException e) {
                        // A malformed body is only logged; the view gets no call.
                        e.printStackTrace();
                    }

                }
            }
            public void handleFailure(String s,String code, String msg){
                if (upgradView!=null){
                    // The code alone reaches the view; msg is ignored.
                    upgradView.showError(code);
                }
            }

        });
    }

    @Override
    public void cancel() {
        if (context!=null){
            HttpClient.cancel(context);
        }
    }
}
