package unnamed;

import android.content.Context;

/**
 * 支付 API
 */
public interface PaymentApi extends ModelFactory {
    void checkPayment(Context context, UserDetailView userDetailView, String orderNo, String amount);
    void payByChannel(Context context, UserDetailView userDetailView, String channel, String orderNo, String amount);
    void payDetail(Context context, UserDetailView userDetailView, String orderNo, String amount, String bizType, String openId, String merId);
    void payFull(Context context, UserDetailView userDetailView, String orderNo, String amount, String bizType, String accountNo, String transAmount, String testString, String coupon);
    void pay(Context context, UserDetailView userDetailView, String orderId);
    void payFullExtended(Context context, UserDetailView userDetailView, String orderNo, String amount, String bizType, String openId, String merId, String subMerId, String channelId, String deviceId, String appId, String extra);
    void payWithCoupon(Context context, UserDetailView userDetailView, String orderId, String couponId);
    void refund(Context context, UserDetailView userDetailView, String orderNo);
    void refundPartial(Context context, UserDetailView userDetailView, String orderNo, String refundAmount);
}
