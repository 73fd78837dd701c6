package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 会员支付 API
 */
public interface VipPayApi extends ModelFactory {
    /**
     * 发送支付短信
     */
    void sendPaySms(Context context, ResultListener resultListener);

    /**
     * 提交支付订单
     */
    void submitPayOrder(Context context, ResultListener resultListener, HashMap<String, String> params);
}
