package unnamed;

import android.content.Context;

/**
 * 优惠券 Presenter
 */
public class CouponPresenter extends BasePresenter<ReportApi, JsonLoadView> {

    public void refresh() {
        release();
    }

    /**
     * 加载优惠券报告
     */
    public void loadCoupon(Context context, String couponId) {
        if (!isModelNull()) {
            model.loadReport(context, getView(), couponId);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
