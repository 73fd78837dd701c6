package unnamed;

import android.content.Context;

public class ContactPresenter2 extends BasePresenter<AddressApi2,WalletRechargeView> {

    public void destroy() {
        release();
    }

    public void loadAccount(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadAddresses(context,getView());
        }
    }

    public void loadPermission(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.deleteAddress(context,getView());
        }
    }

    public void createRechargeOrder(Context context,String str,String str2) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.updateAddress(context,getView(),str,str2);
        }
    }

    public void loadRechargeList(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.saveAddress(context,getView(),str);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
