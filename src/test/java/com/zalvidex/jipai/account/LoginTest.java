/*
 * Drives the login screens end to end against the test's server. Password and SMS-code logins must
 * land on TabActivity and store the mobile under the "userMobile" preference. A third-party login
 * that cannot proceed, and wrong credentials, must both leave the user where they are. Each test
 * starts from LoginActivity through Screens, which also reads the SMS codes the server sent and
 * drains the queue of started screens.
 */
package com.zalvidex.jipai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.SmsLoginActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;

import org.junit.Test;

import unnamed.PrefsHelper;

/** Logging in from LoginActivity as the app opens it. */
public class LoginTest extends AppTest {

    @Test
    public void logInWithPhoneAndPassword() {
        assertEquals(TabActivity.class, AppDriver.logIn("13800000001", "123456").getClass());
        assertEquals("13800000001", PrefsHelper.getString("userMobile"));
    }

    @Test
    public void logInWithSmsCode() {
        SmsLoginActivity form = Screens.smsLogin(R.id.btn_sms);
        AppDriver.type(form, R.id.et_account, "13800000002");
        // The code is read from the server only after btn_sms is tapped, so the SMS request must
        // go out before the code field can be typed.
        AppDriver.type(form, R.id.et_sms_code, Screens.smsCode(form, R.id.btn_sms, server, "13800000002"));
        AppDriver.tap(form, R.id.btn_login);
        assertEquals(TabActivity.class, AppDriver.next().getClass());
        assertEquals("13800000002", PrefsHelper.getString("userMobile"));
    }

    @Test
    public void logInWithWeChatStaysOnLoginWithoutAccount() {
        LoginActivity login = Screens.login();
        AppDriver.tap(login, R.id.icon_wechat);
        assertEquals("[请安装微信]", AppDriver.lastDialogTexts().toString());
        // An empty list means no screen of this app was started after LoginActivity opened.
        assertEquals("[]", Screens.screensOpened().toString());
        assertEquals(0, server.requests("login/app/loginThird"));
    }

    @Test
    public void wrongPasswordOrSmsCodeShowsTheServersMessageAndStays() {
        SmsLoginActivity form = Screens.smsLogin(R.id.btn_account);
        AppDriver.type(form, R.id.et_account, "13800000002");
        AppDriver.type(form, R.id.et_password, "654321");
        AppDriver.tap(form, R.id.btn_login);
        AppDriver.waitUntil("the refusal", () -> AppDriver.lastDialogTexts().contains("手机号或密码错误"));

        AppDriver.tap(form, R.id.tv_login_type);
        String code = Screens.smsCode(form, R.id.btn_sms, server, "13800000002");
        // Changes only the first digit and wraps 9 to 0, so the code keeps its length but cannot
        // match: "482913" becomes "582913".
        AppDriver.type(form, R.id.et_sms_code, (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
        AppDriver.tap(form, R.id.btn_login);
        AppDriver.waitUntil("the refusal", () -> AppDriver.lastDialogTexts().contains("验证码错误"));
        assertEquals("[]", Screens.screensOpened().toString());
        assertTrue(!form.isFinishing());
    }
}
