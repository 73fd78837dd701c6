/*
 * Covers the password paths of the login form. A number with no password yet gets an SMS-code row
 * and sets its password on login. A forgotten password is reset through ForgetPasswordActivity,
 * and its result screen logs straight in. An empty phone number must be refused by every button
 * that would send it. Screens supplies the forms and reads the SMS codes from the server.
 */
package com.zalvidex.jipai.account;

import static org.junit.Assert.assertEquals;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.ForgetPasswordActivity;
import com.zalvidex.jipai.ui.activity.ForgetPasswordSuccessActivity;
import com.zalvidex.jipai.ui.activity.SmsLoginActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;

import org.junit.Test;

/** Setting the first password and resetting a forgotten one, from LoginActivity's password form. */
public class PasswordTest extends AppTest {

    @Test
    public void setTheFirstPassword() {
        // 13800000003 has no password yet: the form asks for an SMS code to set one.
        SmsLoginActivity form = Screens.smsLogin(R.id.btn_account);
        AppDriver.type(form, R.id.et_account, "13800000003");
        // The row appears only after the app has checked the typed number, so the test waits for
        // it instead of typing the code at once.
        AppDriver.waitUntil("the SMS-code row", () -> form.findViewById(R.id.sms_code_ll).isShown());
        AppDriver.type(form, R.id.et_sms_code, Screens.smsCode(form, R.id.btn_sms, server, "13800000003"));
        AppDriver.type(form, R.id.et_password, "654321");
        AppDriver.tap(form, R.id.btn_login);
        assertEquals(TabActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithIt() {
        SmsLoginActivity form = Screens.smsLogin(R.id.btn_account);
        AppDriver.tap(form, R.id.tv_forget_password);
        ForgetPasswordActivity reset = AppDriver.next(ForgetPasswordActivity.class);
        AppDriver.type(reset, R.id.et_account, "13800000002");
        AppDriver.type(reset, R.id.et_sms_code, Screens.smsCode(reset, R.id.btn_sms, server, "13800000002"));
        AppDriver.type(reset, R.id.et_password, "new123");
        AppDriver.type(reset, R.id.et_confirm_password, "new123");
        AppDriver.tap(reset, R.id.btn);
        // The result screen logs in with the new password.
        AppDriver.tap(AppDriver.next(ForgetPasswordSuccessActivity.class), R.id.btn_login);
        assertEquals(TabActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void emptyPhoneIsCaughtBeforeAnyRequest() {
        SmsLoginActivity form = Screens.smsLogin(R.id.btn_sms);
        // Each tap in this sequence uses an empty phone field: the SMS button, the code login,
        // and, after switching to the password form, the reset screen's SMS button.
        AppDriver.tap(form, R.id.btn_sms);
        AppDriver.type(form, R.id.et_sms_code, "123456");
        AppDriver.tap(form, R.id.btn_login);
        AppDriver.tap(form, R.id.tv_login_type);
        AppDriver.tap(form, R.id.tv_forget_password);
        ForgetPasswordActivity reset = AppDriver.next(ForgetPasswordActivity.class);
        AppDriver.tap(reset, R.id.btn_sms);
        assertEquals("[请输入正确的手机号]", AppDriver.lastDialogTexts().toString());
        // Summing the three endpoints checks that none of the taps above reached the server; the
        // message compared is only the last one, from the reset screen.
        assertEquals(0, server.requests("login/app/sendSms") + server.requests("login/app/loginMobile")
                + server.requests("login/app/sendResetPwdSms"));
    }
}
