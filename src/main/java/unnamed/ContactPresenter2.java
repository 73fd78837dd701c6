package unnamed;

import android.content.Context;

public class ContactPresenter2 extends BasePresenter<AddressApi2,WalletRechargeView> {

    public void destroy() {
        release();
    }

    public void loadAddresses(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadAddresses(context,getView());
        }
    }

    public void deleteAddress(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.deleteAddress(context,getView());
        }
    }

    public void updateAddress(Context context,String str,String str2) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.updateAddress(context,getView(),str,str2);
        }
    }

    public void saveAddress(Context context,String str) {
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
