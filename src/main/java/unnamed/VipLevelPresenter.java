/*
 * Relays VipView requests for OEM levels, upgrade info, upgrade orders, merchant level info and
 * user info to the VipLevelApi model. Every method returns immediately when no view is attached
 * and does nothing without a model, and all arguments pass through unchanged.
 */
package unnamed;

import android.content.Context;

public class VipLevelPresenter extends BasePresenter<VipLevelApi,VipView> {

    public void destroy() {
        release();
    }

    public void loadMerchantLevelInfo(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadMerchantLevelInfo(context,getView());
        }
    }

    public void getOemLevels(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadOemLevels(context,getView());
        }
    }

    /**
     * str reaches the model as the levelCode.
     */
    public void getLevelInfo(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadUpgradeInfo(context,getView(),str);
        }
    }

    /**
     * str is sent as the oemProductId and str2 as the toLevelCode, in that order.
     */
    public void buyUpgrade(Context context,String str,String str2) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.createUpgradeOrder(context,getView(),str,str2);
        }
    }

    public void getUserInfo(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadUserInfo(context,getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
