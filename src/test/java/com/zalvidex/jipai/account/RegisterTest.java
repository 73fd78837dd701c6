/*
 * Walks the registration chain and the three bind-phone steps. Registration starts at
 * RegisterStep2 from the password form, goes through RegisterStep1 for the referrer and ends on
 * RegisterStep3. The bind-phone steps hand the mobile and SMS code forward as intent extras. The
 * phone field groups digits with spaces, while the server is asked with the bare digits.
 */
package com.zalvidex.jipai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BindPhoneStep1Activity;
import com.zalvidex.jipai.ui.activity.BindPhoneStep2Activity;
import com.zalvidex.jipai.ui.activity.BindPhoneStep3Activity;
import com.zalvidex.jipai.ui.activity.ProtocolActivity;
import com.zalvidex.jipai.ui.activity.RegisterStep1Activity;
import com.zalvidex.jipai.ui.activity.RegisterStep2Activity;
import com.zalvidex.jipai.ui.activity.RegisterStep3Activity;
import com.zalvidex.jipai.ui.activity.TabActivity;

import org.junit.Test;

/** Registering with an SMS code, and binding a phone. */
public class RegisterTest extends AppTest {

    @Test
    public void registerWithSmsCode() {
        AppDriver.tap(Screens.smsLogin(R.id.btn_account), R.id.tv_register);
        RegisterStep2Activity step2 = AppDriver.next(RegisterStep2Activity.class);
        // Taps the clickable span covering character 5 of the agreement text, which must fall
        // inside the service-agreement link for ProtocolActivity to open.
        Screens.tapLink(step2.findViewById(R.id.tv_service), 5);
        ProtocolActivity agreement = AppDriver.next(ProtocolActivity.class);
        assertTrue(AppDriver.visibleTexts(agreement).toString(), ((TextView) agreement.findViewById(R.id.tv)).getText().toString().startsWith("用户服务协议"));

        AppDriver.type(step2, R.id.et_account, "13900000009");
        // A space typed after the whole number is dropped again.
        TextView account = step2.findViewById(R.id.et_account);
        account.append(" ");
        // The field groups the eleven digits 3-4-4, so the appended space leaves "139 0000 0009"
        // unchanged.
        assertEquals("139 0000 0009", account.getText().toString());
        AppDriver.type(step2, R.id.et_sms_code, Screens.smsCode(step2, R.id.btn_sms, server, "13900000009"));
        AppDriver.type(step2, R.id.et_password, "abc123");
        AppDriver.tap(step2, R.id.checkbox);
        AppDriver.tap(step2, R.id.btn_register);
        // The stand-in's contact data makes the referrer required.
        RegisterStep1Activity step1 = AppDriver.next(RegisterStep1Activity.class);
        // The referrer is 13800000001, the number the password login in LoginTest uses.
        AppDriver.type(step1, R.id.et_account, "13800000001");
        AppDriver.tap(step1, R.id.btn_next);
        AppDriver.tap(AppDriver.next(RegisterStep3Activity.class), R.id.btn_login);
        assertEquals(TabActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void bindAPhone() {
        // BindPhoneStep1 has no caller in the app: the steps it starts are what the code offers.
        BindPhoneStep1Activity step1 = AppDriver.launch(BindPhoneStep1Activity.class);
        AppDriver.type(step1, R.id.et_account, "139 0000 0008");
        AppDriver.tap(step1, R.id.btn_next);
        BindPhoneStep2Activity step2 = AppDriver.next(BindPhoneStep2Activity.class);
        // The number was typed with spaces, yet the server holds the code under "13900000008", so
        // the spaces are removed before the request.
        String code = Screens.smsCode(step2, R.id.btn_sms, server, "13900000008");
        AppDriver.type(step2, R.id.et_sms_code, code);
        AppDriver.tap(step2, R.id.btn_next);
        BindPhoneStep3Activity step3 = AppDriver.next(BindPhoneStep3Activity.class);
        assertEquals("13900000008 " + code, step3.getIntent().getStringExtra("mobile") + " " + step3.getIntent().getStringExtra("code"));
        AppDriver.type(step3, R.id.et_password, "abc123");
        // No assertion follows: this last step only has to complete without an exception.
        AppDriver.tap(step3, R.id.btn_next);
    }
}
