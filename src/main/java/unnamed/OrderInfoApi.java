/*
 * Model contract that loads one order's details by order number.
 */
package unnamed;

import android.content.Context;

/**
 * 订单信息 API
 */
public interface OrderInfoApi extends ModelFactory {
    void loadOrderInfo(Context context, OrderInfoView orderInfoView, String orderNo);
}
