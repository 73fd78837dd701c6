/*
 * Model contract for the phone-based account flows: SMS codes, mobile check, password and SMS
 * login, password setup, third-party binding, registration and a payment detail call. Every method
 * reports to a UserDetailView and takes plain Strings.
 */
package unnamed;

import android.content.Context;

/**
 * 手机号登录 API
 */
public interface MobileLoginApi extends ModelFactory {
    void sendSmsCode(Context context, UserDetailView userDetailView, String userMobile, String smsType);
    void setPasswordLogin(Context context, UserDetailView userDetailView, String userMobile, String smsCode, String userPwd);
    void payDetail(Context context, UserDetailView userDetailView, String orderNo, String amount, String bizType, String openId, String merId);
    void bindPhone(Context context, UserDetailView userDetailView, String userMobile, String smsCode, String thirdId, String unionId, String thirdName, String thirdSex, String thirdUrl);
    /**
     * Variant of sendSmsCode that has no smsType argument.
     */
    void sendSmsCodeWithoutType(Context context, UserDetailView userDetailView, String userMobile);
    /**
     * Takes both the plain registration fields and the third-party profile fields in a single
     * call.
     */
    void register(Context context, UserDetailView userDetailView, String userMobile, String registWay, String recommendUserMobile, String thirdId, String userPwd, String thirdName, String thirdSex, String thirdUrl, String thirdAddress, String unionId);
    void passwordLogin(Context context, UserDetailView userDetailView, String userMobile, String userPwd);
    void checkMobile(Context context, UserDetailView userDetailView, String userMobile);
    void smsLogin(Context context, UserDetailView userDetailView, String userMobile, String smsCode);
}
