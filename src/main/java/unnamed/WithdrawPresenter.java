package unnamed;

import android.content.Context;

public class WithdrawPresenter extends BasePresenter<CouponApi2,WalletAccountView> {
    public void destroy() {
        release();
    }

    public void loadCouponPage(Context context,int num) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadCouponPage(context,getView(),num);
        }
    }

    public void loadAccount(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadCoupons(context,getView());
        }
    }

    public void loadPermission(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.useCoupon(context,getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
