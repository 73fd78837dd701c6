/*
 * Every public call funnels into request, which stores the context for cancel, sends the
 * parameters to an endpoint path and hands one shared callback the type code that decides how the
 * reply is parsed and which view method receives it. Account and permission replies are parsed
 * whole into beans, product replies from their "list" field, and order replies from the "map"
 * object. Only order requests drive the loading dialog, while failures of any type reach the view.
 * Because the context field is shared, cancel reaches only the requests tagged with the context
 * passed most recently.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;
import com.zalvidex.jipai.ui.bean.WalletRechargeBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallet recharge model: recharge products, account, permission and the
 * recharge order. Account type "1" is the cash wallet, "3" the virtual (merchant) wallet; each
 * has its own product list and order endpoint.
 */
public class WalletRechargeRequest implements WalletRechargeApi {

    /**
     * These codes are compared inside handleSuccess and the callback hooks, so each reply runs
     * exactly one parsing branch; TYPE_ORDER is also the only code that shows and hides loading.
     */
    private static final int TYPE_ACCOUNT = 1;
    private static final int TYPE_PERMISSION = 2;
    private static final int TYPE_PRODUCTS = 3;
    private static final int TYPE_ORDER = 4;

    /**
     * Context of the last request; cancel passes it as the tag.
     */
    Context context;

    /**
     * Loads the wallet account (merchantAccount/app/getMerchantAccountInf) into showAccount.
     */
    @Override
    public void loadAccount(Context context, WalletRechargeView view) {
        request(context, view, new HashMap<String, String>(), "merchantAccount/app/getMerchantAccountInf", TYPE_ACCOUNT);
    }

    /**
     * Loads the recharge products of an account type ("1" cash, "3" virtual) into showRecharges.
     */
    @Override
    public void loadRechargeProducts(Context context, WalletRechargeView view, String accountType) {
        // Any value other than "3", including null, picks the cash-wallet list, since
        // "3".equals(null) is false.
        String path = "3".equals(accountType) ? Api.API_WALLET_VIRTUAL_LIST : Api.API_WALLET_RECHARGE_LIST;
        request(context, view, new HashMap<String, String>(), path, TYPE_PRODUCTS);
    }

    /**
     * Creates a recharge order for a product; the cashier page URL goes to showMessage.
     */
    @Override
    public void createRechargeOrder(Context context, WalletRechargeView view, String productId, String accountType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oemProductId", productId);
        // The same "3" test as the product list chooses the order endpoint, so a product must be
        // ordered with the account type it was listed under.
        String path = "3".equals(accountType) ? Api.API_WALLET_VIRTUAL_ORDER : Api.API_WALLET_RECHARGE_ORDER;
        request(context, view, params, path, TYPE_ORDER);
    }

    /**
     * Loads the wallet permissions (oem/app/getOemAuthList) into showPermission.
     */
    @Override
    public void loadPermission(Context context, WalletRechargeView view) {
        request(context, view, new HashMap<String, String>(), "oem/app/getOemAuthList", TYPE_PERMISSION);
    }

    /**
     * Nothing is cancelled before the first request, because context is still null then.
     */
    @Override
    public void cancel() {
        if (context != null)
            HttpClient.cancel(context);
    }

    private void request(Context context, final WalletRechargeView view, HashMap<String, String> params, String path, final int type) {
        // The context is stored before the request is built so that cancel can pass the same
        // object that tags it.
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url(path)
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only the order request shows the loading dialog.
                        if (view != null && type == TYPE_ORDER) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The reply is cast to String, so the client is expected to deliver raw
                        // JSON text here.
                        handleSuccess((String) o);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This pairs with onStart: both test TYPE_ORDER, so the dialog is hidden
                        // only for the requests that showed it.
                        if (view != null && type == TYPE_ORDER) view.hideLoading();
                    }

                    @Override
                    public void onFail(Object o, String msg, String code) {
                        // Server-side failures go to showError with the server's message for every
                        // type, including the silent account, permission and product loads.
                        if (view != null) {
                            view.showError(msg);
                        }
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view != null) {
                            view.showNetError();
                        }
                    }

                    public void handleSuccess(String json) {
                        // A request whose view was null when it was made drops its reply without
                        // parsing it.
                        if (view == null) {
                            return;
                        }
                        try {
                            if (type == TYPE_ACCOUNT) {
                                WalletAccountBean account = GsonUtil.fromJsonClass(json, WalletAccountBean.class);
                                // A null parse result shows nothing, whereas the product branch
                                // below passes its list on unchecked.
                                if (account != null)
                                    view.showAccount(account);
                            }
                            if (type == TYPE_PERMISSION) {
                                WalletPermissionBean permission = GsonUtil.fromJsonClass(json, WalletPermissionBean.class);
                                if (permission != null)
                                    view.showPermission(permission);
                            }
                            if (type == TYPE_PRODUCTS) {
                                JSONObject object = new JSONObject(json);
                                // The product array is read as a string from "list" and parsed
                                // separately; for a reply like {"list":[...]} only that array
                                // becomes WalletRechargeBean items.
                                List<WalletRechargeBean> list = GsonUtil.fromJsonList(object.optString("list"), WalletRechargeBean.class);
                                view.showRecharges(list);
                            }
                            if (type == TYPE_ORDER) {
                                // Like the VIP order: the cashier page URL sits in "map".
                                JSONObject map = new JSONObject(json).optJSONObject("map");
                                // A reply without a "map" object yields "", and emptyIfNull keeps
                                // showMessage from ever receiving null.
                                String url = map == null ? "" : map.optString("cashierCreateH5OrderUrl");
                                view.showMessage(AppUtils.emptyIfNull(url));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON ends here with a stack trace, and the view gets no
                            // result for that request.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
