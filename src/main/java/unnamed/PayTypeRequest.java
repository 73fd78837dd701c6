/*
 * Loads the pay types offered for one OEM product, together with the product's amount and name,
 * and hands them to a VipPayTypeView. loadPayTypes sends the given id as oemProductId. On success
 * parsePayTypes reads the nested "oemProductMap" object and turns its pay type list into beans. It
 * fills defaults for a blank amount or name before calling showPayTypes. Server failures show the
 * code, and network failures show a net error.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.VipPayTypeBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTypeRequest implements VipPayTypeApi {
    Context context;
    @Override
    public void loadPayTypes(Context context, VipPayTypeView payTypeView, String voteid) {
        this.context = context;
        HashMap<String,String> params = new HashMap<>();
        // The voteid argument is sent under the name oemProductId.
        params.put("oemProductId",voteid);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url("oemProduct/app/getUserLevelPayType").params(params).execute(new HttpCallBack() {

            @Override
            public void onSuccess(Object o) {
                String s = (String) o;
                parsePayTypes(s);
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
                if (payTypeView!=null){
                    payTypeView.showNetError();
                }
            }

            public void parsePayTypes(String s){
                if (payTypeView!=null){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // All three fields come from this nested object, not from the top level of
                        // the body.
                        JSONObject productMap = jsonObject.optJSONObject("oemProductMap");
                        String payTypeList = productMap.optString("userLevelPayTypeList");
                        String productAmt = productMap.optString("productAmt");
                        String productName = productMap.optString("productName");
                        List<VipPayTypeBean> list = GsonUtil.fromJsonList(payTypeList, VipPayTypeBean.class);
                        // optString gives "" for a missing amount, so a product with no productAmt
                        // is shown with "0".
                        if (AppUtils.isEmptyOrNull(productAmt)) {
                            productAmt = "0";
                        }
                        // This keeps the name non-null for the view; an empty name stays empty.
                        if (AppUtils.isEmptyOrNull(productName)) {
                            productName = "";
                        }
                        payTypeView.showPayTypes(list,productAmt,productName);



                    } catch (JSONException e) {
                        // A body that is not a JSON object is logged, and the view gets no call.
                        e.printStackTrace();
                    }

                }
            }
            public void handleFailure(String s,String code, String msg){
                if (payTypeView!=null){
                    // Only the code is shown; msg and the body are dropped.
                    payTypeView.showError(code);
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
