/*
 * Sends the recharge screen's account, permission, product-list and order requests to the
 * WalletRechargeApi model with the attached WalletRechargeView. Every method returns early without
 * a view and skips the model when none is set, and onRelease cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class WalletRechargePresenter extends BasePresenter<WalletRechargeApi,WalletRechargeView> {

    public void destroy() {
        release();
    }

    public void loadAccount(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadAccount(context,getView());
        }
    }

    public void loadPermission(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadPermission(context,getView());
        }
    }

    /**
     * str is sent as the oemProductId and str2 as the accountType.
     */
    public void createRechargeOrder(Context context,String str,String str2) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.createRechargeOrder(context,getView(),str,str2);
        }
    }

    /**
     * str is the accountType; this method is named loadRechargeList, but it calls the model's
     * loadRechargeProducts.
     */
    public void loadRechargeList(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadRechargeProducts(context,getView(),str);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
