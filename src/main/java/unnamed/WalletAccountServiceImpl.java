/*
 * Loads a merchant's wallet account details and permission list for a WalletAccountBindView. Both
 * public loaders delegate to requestWallet with an empty parameter map, an endpoint path and a
 * type code. The anonymous HttpCallBack captures that code, which decides which bean the success
 * body is parsed into and which view method receives it. requestWallet stores the caller's context
 * so that cancel can cancel requests tagged with it.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;

import java.util.HashMap;

public class WalletAccountServiceImpl implements WalletAccountApi {


    /**
     * Holds the context of the most recent request. Each call overwrites it, so cancel
     * passes only the latest tag.
     */
    Context context;

    @Override
    public void loadAccount(Context context,final WalletAccountBindView view) {
        // Type 1 must match the branch in handleSuccess that parses WalletAccountBean. Changing
        // one without the other sends the body to the wrong parser.
        requestWallet(context,view,new HashMap<String, String>(),"merchantAccount/app/getMerchantAccountInf",1);
    }

    @Override
    public void loadPermission(Context context, WalletAccountBindView view) {
        // Type 2 selects the branch that parses WalletPermissionBean and calls showPermission.
        requestWallet(context,view,new HashMap<String, String>(),"oem/app/getOemAuthList",2);
    }

    @Override
    public void cancel() {
        if (context!=null)
            HttpClient.cancel(context);
    }


    private void requestWallet(Context context,final WalletAccountBindView view,HashMap<String,String> map,String path,final int type) {
        // Set before sending, so that cancel uses the same object passed to tag().
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url(path)
                .params(map)
                .execute(new HttpCallBack() {
                    @Override
                    public void onFail(Object o, String errcode, String msg) {
                        handleFail((String) o, errcode, msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((String) o);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    public void handleSuccess(String json) {
                        if (view != null) {
                         // The two type checks are independent ifs. A code other than 1 or 2
                         // parses nothing and calls no view method.
                         if (type==1){
                            WalletAccountBean account = GsonUtil.fromJsonClass(json, WalletAccountBean.class);
                            // A null parse result is dropped silently, so the view gets neither
                            // data nor an error.
                            if (account!=null)
                                view.showAccount(account);
                        }
                        if (type==2)
                        {
                            WalletPermissionBean per= GsonUtil.fromJsonClass(json, WalletPermissionBean.class);
                            if (per!=null)
                               view.showPermission(per);
                        }
                        }
                    }

                    public void handleFail(String json, String errcode, String msg) {
                        if (view != null) {
                            // Both request types share this failure path, so showError alone does
                            // not tell the view which load failed.
                            view.showError(errcode);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onNetFail(Exception e) {

                        super.onNetFail(e);
                        if (view != null) {
                            view.showNetError();
                        }
                    }

                });
    }
}
