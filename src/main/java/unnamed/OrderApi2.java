package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 订单 API
 */
public interface OrderApi2 extends ModelFactory {
    /**
     * 查询订单
     */
    void queryOrder(Context context, UserInfoView userInfoView, String orderId);
    void cancelOrder(Context context, UserInfoView userInfoView, String orderId);
    void updateOrder(Context context, UserInfoView userInfoView, HashMap<String, String> params);
    void createOrder(Context context, UserInfoView userInfoView, HashMap<String, String> params);
    void submitOrder(Context context, UserInfoView userInfoView, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9);
}
