/*
 * Model contract that loads one page of orders, by page number.
 */
package unnamed;

import android.content.Context;

/**
 * 订单列表 API
 */
public interface PosOrderListApi extends ModelFactory {
    void loadOrders(Context context, OrderListView orderListView, int page);
}
