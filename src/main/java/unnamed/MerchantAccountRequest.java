/*
 * Serves three wallet queries for a merchant account through one private sendRequest: a paged cash
 * log, the account summary and the permission list. Each public method picks an endpoint and an
 * int type of 1, 2 or 3. In parseWalletData that type alone decides which view method receives the
 * reply. Every callback checks for a null WalletAccountView, and failures pass only the code to
 * showError. The Context of the latest request is kept so cancel() can hand it to
 * HttpClient.cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantAccountRequest implements WalletApi {
    /**
     * Holds the Context of the most recent sendRequest. It stays null until one runs, and until
     * then cancel() does nothing.
     */
    Context context;

    @Override
    public void loadCashLogPage(Context context, WalletAccountView accountView, int page) {
        HashMap<String,String> params = new HashMap<>();
        params.put("pageNum",page+"");
        // Only the cash log is paged, with a fixed size of 15. loadAccount and loadPermission send
        // an empty map.
        params.put("pageSize","15");
        sendRequest(context, accountView, params, "merchantAccount/app/getCashAccountLogList",1);


    }

    @Override
    public void loadAccount(Context context, WalletAccountView accountView) {
        sendRequest(context, accountView, new HashMap<String,String>(), "merchantAccount/app/getMerchantAccountInf",2);
    }

    @Override
    public void loadPermission(Context context, WalletAccountView accountView) {
        sendRequest(context, accountView, new HashMap<String,String>(), "oem/app/getOemAuthList",3);
    }
    /**
     * type must be 1, 2 or 3. Any other value still parses the body but calls no view method.
     */
    private void sendRequest(Context context, WalletAccountView accountView, HashMap<String,String> params, String url, final int type){
        this.context = context;

        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url(url).params(params).execute(new HttpCallBack() {

            @Override
            public void onSuccess(Object o) {
                String s = (String) o;
                parseWalletData(s);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs on every finish, whether the request succeeded or failed.
                if (accountView!=null)
                accountView.showLoading();
            }

            @Override
            public void onFail(Object o, String code, String msg) {
                String s = (String) o;
                handleFailure(s,code, msg);
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (accountView!=null){
                    accountView.showNetError();
                }
            }

            public void parseWalletData(String s){
                if (accountView!=null){
                    try {
                        // Because this object is built first, a body that is not a JSON object
                        // stops all three types. That includes types 2 and 3, which then map s
                        // directly.
                        JSONObject jsonObject = new JSONObject(s);
                        if (type==1) {
                            // The cash log records sit under "list"; a missing key gives an empty
                            // string.
                            String list1 = jsonObject.optString("list");
                            List<WalletBean> list = GsonUtil.fromJsonList(list1, WalletBean.class);
                            accountView.showWallets(list);
                        }
                        if (type==2) {
                            // Types 2 and 3 map the whole body into one bean rather than a nested
                            // field.
                            WalletAccountBean walletAccountBean = GsonUtil.fromJsonClass(s, WalletAccountBean.class);
                            // When mapping yields null, showAccount is skipped and the view
                            // receives nothing for this reply.
                            if (walletAccountBean!=null)
                                accountView.showAccount(walletAccountBean);
                        }
                        if (type==3) {
                            WalletPermissionBean walletPermissionBean = GsonUtil.fromJsonClass(s, WalletPermissionBean.class);
                            accountView.showPermission(walletPermissionBean);
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged; the view gets no callback.
                        e.printStackTrace();
                    }

                }
            }
            public void handleFailure(String s,String code, String msg){
                if (accountView!=null){
                    // The code alone reaches the view; the body and msg are unused.
                    accountView.showError(code);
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
