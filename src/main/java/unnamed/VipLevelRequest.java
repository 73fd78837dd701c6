/*
 * Drives the VIP level screens through a single VipView. It loads merchant level data, the OEM
 * level list and upgrade details for a target level, creates an upgrade order and reloads the
 * logged-in user. Each public method builds its parameters and calls sendRequest, which records
 * the Context for cancel() and posts to the chosen endpoint. On success parseResponse branches on
 * the type constant, reads either the whole body or named fields, and calls the matching view
 * method. Server failures show only the code, and network failures show a net error. The login
 * info branch also replaces the shared User instance.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.ui.bean.VipBusinessBean;
import com.zalvidex.jipai.ui.bean.VipDataBean;
import com.zalvidex.jipai.ui.bean.VipOemLevelBean;
import com.zalvidex.jipai.ui.bean.VipOemUpgradBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Issues the VIP level requests behind VipLevelApi. Each method picks an endpoint and a TYPE_
 * constant, and that constant alone decides how the shared callback parses the reply.
 */
public class VipLevelRequest implements VipLevelApi {
    /**
     * Only the last Context passed to sendRequest is kept, so cancel() targets requests tagged
     * with that one object.
     */
    Context context;
    /**
     * The five values are distinct, so at most one branch in parseResponse matches a given type.
     */
    private static final int TYPE_MERCHANT_LEVEL_INFO = 1;
    private static final int TYPE_OEM_LEVEL_LIST = 2;
    private static final int TYPE_UPGRADE_INFO = 3;
    private static final int TYPE_ORDER_CREATE = 4;
    private static final int TYPE_LOGIN_INFO = 5;


    @Override
    public void cancel() {
        // Before any request there is nothing to cancel.
        if (context==null) {
            return;
        }
        HttpClient.cancel(context);
    }

    @Override
    public void loadOemLevels(Context context, VipView vipView) {
        sendRequest(context,vipView,new HashMap<String,String>(),"userCenter/app/getOemUserLevelList",TYPE_OEM_LEVEL_LIST);
    }

    @Override
    public void loadMerchantLevelInfo(Context context, VipView vipView) {
        // This uses the same endpoint as loadUpgradeInfo(), but sends no levelCode and parses the
        // reply as whole-body merchant level data.
        sendRequest(context,vipView,new HashMap<String,String>(),"userCenter/app/getMerchantUserLevelInfo",TYPE_MERCHANT_LEVEL_INFO);
    }

    @Override
    public void loadUpgradeInfo(Context context, VipView vipView, String levelCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("levelCode",levelCode);
        sendRequest(context,vipView,params,"userCenter/app/getMerchantUserLevelInfo",TYPE_UPGRADE_INFO);
    }

    @Override
    public void createUpgradeOrder(Context context, VipView vipView, String oemProductId, String toLevelCode) {
        // The reply is read for a cashier page URL nested under "map", which the view receives as
        // a message.
        HashMap<String, String> params = new HashMap<>();
        params.put("oemProductId",oemProductId);
        params.put("toLevelCode",toLevelCode);
        sendRequest(context,vipView,params,"oemUserLevelOrder/app/addOemUserLevelOrder",TYPE_ORDER_CREATE);
    }

    @Override
    public void loadUserInfo(Context context, VipView vipView) {
        sendRequest(context,vipView,new HashMap<String, String>(),"login/app/getLoginInf",TYPE_LOGIN_INFO);
    }

    /**
     * This method is package-private. A type value other than the five constants reaches no
     * branch, and the view gets no call.
     */
    void sendRequest(Context context, VipView vipView,HashMap<String,String> params,String url,int type){
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url(url)
                .params(params)
                .execute(new HttpCallBack() {

                    @Override
                    public void onSuccess(Object o) {
                        String s = (String)o;
                        parseResponse(s);
                    }

                    @Override
                    public void onStart() {
                        // No loading state is shown for these requests; start and finish only
                        // defer to the base callback.
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFail(Object o, String code, String msg) {
                        String s = (String)o;
                        handleFailure(s,code, msg);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (vipView!=null){
                            vipView.showNetError();
                        }
                    }

                    public void parseResponse(String s){
                        if (vipView!=null){
                            try {
                                // The body is parsed for every type, so one that is not a JSON
                                // object skips all branches, including the whole-body ones.
                                JSONObject jsonObject = new JSONObject(s);
                                if (type==TYPE_MERCHANT_LEVEL_INFO) {//商家等级信息
                                    VipDataBean booleanEntity = GsonUtil.fromJsonClass(s, VipDataBean.class);
                                    vipView.showVipData(booleanEntity);
                                }
                                if (type==TYPE_OEM_LEVEL_LIST) {//OEM级别信息
                                    // The levels sit under "oemUserLevelList"; optString yields ""
                                    // when the key is absent.
                                    List<VipOemLevelBean> list = GsonUtil.fromJsonList(jsonObject.optString("oemUserLevelList"), VipOemLevelBean.class);
                                    vipView.showOemLevels(list);
                                }
                                if (type==TYPE_UPGRADE_INFO) {//升级信息
                                    // Four top-level fields are read here. The two strings pass
                                    // through emptyIfNull, while the two lists go to the view as
                                    // GsonUtil returns them.
                                    String upgradeCondition = jsonObject.optString("upgradeCondition");
                                    String oemUpgradeList = jsonObject.optString("upgradeList");
                                    String businessList = jsonObject.optString("appBusinessList");
                                    String terms = jsonObject.optString("userLevelConfigText");

                                    List<VipOemUpgradBean> list = GsonUtil.fromJsonList(oemUpgradeList, VipOemUpgradBean.class);
                                    List<VipBusinessBean> businessList1 = GsonUtil.fromJsonList(businessList, VipBusinessBean.class);
                                    vipView.showVipInfo(AppUtils.emptyIfNull(upgradeCondition),list,businessList1,AppUtils.emptyIfNull(terms));
                                }
                                if (type==TYPE_ORDER_CREATE) {
                                    // The cashier URL sits inside the nested "map" object and is
                                    // passed on through showMessage.
                                    String cashierCreateH5OrderUrl = jsonObject.optJSONObject("map").optString("cashierCreateH5OrderUrl");
                                    vipView.showMessage(AppUtils.emptyIfNull(cashierCreateH5OrderUrl));
                                }
                                if (type==TYPE_LOGIN_INFO) {
                                    User user = GsonUtil.fromJsonClass(s, User.class);
                                    // The parsed user is stored through User.setInstance before
                                    // showUser is called.
                                    User.setInstance(user);
                                    vipView.showUser(user);
                                }

                            } catch (JSONException e) {
                                // A malformed body is only logged; no error reaches the view.
                                e.printStackTrace();
                            }

                        }
                    }

                    public void handleFailure(String s,String code, String msg){
                        if (vipView!=null){

                            // The code alone reaches the view; s and msg are unused.
                            vipView.showError(code);
                        }
                    }
                });
    }
}
