package unnamed;

import android.content.Context;

/**
 * 短信验证码 API
 */
public interface SmsApi extends ModelFactory {
    void sendSmsCode(Context context, OrderInfoView orderInfoView, String phone);
}
