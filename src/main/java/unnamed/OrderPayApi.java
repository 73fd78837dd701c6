/*
 * Model contract that checks one order's payment result by order id.
 */
package unnamed;

import android.content.Context;

/**
 * 订单支付结果 API
 */
public interface OrderPayApi extends ModelFactory {
    void checkPayResult(Context context, SimpleActionView simpleActionView, String orderId);
}
