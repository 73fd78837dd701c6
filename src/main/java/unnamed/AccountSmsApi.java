/*
 * Declares the SMS, password-reset and registration calls, each reporting to a UserInfoView.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 账户短信 API
 */
public interface AccountSmsApi extends ModelFactory {
    /**
     * 发送注册短信
     */
    void sendSmsCode(Context context, UserInfoView userInfoView, String userMobile);
    void sendSmsCodeForPassword(Context context, UserInfoView userInfoView, String userMobile);
    /**
     * Password reset and registration form fields arrive as a prepared String map.
     */
    void submitPasswordReset(Context context, UserInfoView userInfoView, HashMap<String, String> params);
    void submitRegister(Context context, UserInfoView userInfoView, HashMap<String, String> params);
    /**
     * Takes nine positional Strings instead of a map.
     */
    void registerAccount(Context context, UserInfoView userInfoView, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9);
}
