package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Coupon loading takes a raw String parameter map and reports through AgentReportView.
 */
public interface CouponApi extends ModelFactory {
    void loadCoupons(Context context, AgentReportView view, HashMap<String, String> params);
}
