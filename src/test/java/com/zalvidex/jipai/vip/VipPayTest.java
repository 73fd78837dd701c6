/*
 * Buys a level from the balance as the demo agent and checks both a correct and a wrong SMS code.
 * openBalancePay is the shared path up to the requested SMS code, after which each test types its
 * code and reads the outcome.
 */
package com.zalvidex.jipai.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.VipActivity;
import com.zalvidex.jipai.ui.activity.VipListActivity;
import com.zalvidex.jipai.ui.activity.VipPayActivity;
import com.zalvidex.jipai.ui.activity.VipPayTypeActivity;

import org.junit.Test;

/**
 * Buying a level in the older flow: VipList (no screen opens it, so it is launched) -> pay type ->
 * pay from the balance with an SMS code.
 */
public class VipPayTest extends AppTest {

    private VipPayActivity openBalancePay() {
        AppDriver.logIn("13800000001", "123456");
        VipListActivity list = AppDriver.launch(VipListActivity.class);
        Screens.tapInRow(list, "钻石会员", R.id.tv_apply);
        VipPayTypeActivity types = AppDriver.next(VipPayTypeActivity.class);
        // The balance pay-type row must show the 1000.00 balance before it is picked.
        assertEquals("余:1000.00元", Screens.textInRow(types, "余额支付", R.id.tv_amt));
        Screens.tapInRow(types, "余额支付", R.id.checkBox);
        AppDriver.tap(types, R.id.btn_onNext);
        VipPayActivity pay = AppDriver.next(VipPayActivity.class);
        AppDriver.tap(pay, R.id.btn_sms);
        // The server records the code it sends; waiting for that record makes sure the request
        // went out before any code is typed.
        AppDriver.waitUntil("the SMS code", () -> server.lastSmsCode("13800000001") != null);
        return pay;
    }

    @Test
    public void payLevelFromBalanceWithSmsCode() {
        VipPayActivity pay = openBalancePay();
        AppDriver.type(pay, R.id.et_sms_code, server.lastSmsCode("13800000001"));
        AppDriver.tap(pay, R.id.btn_onNext);
        AppDriver.dialogWith("会员购买成功");
        VipActivity vip = AppDriver.launch(VipActivity.class);
        // Card index 2 is the level just bought, and its pay condition must now read as done.
        Screens.showCard(vip, 2);
        AppDriver.waitForText(vip, "支付299元立即升级");
        assertEquals("已完成", Screens.textInRow(vip, "支付299元立即升级", R.id.btn));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        VipPayActivity pay = openBalancePay();
        // The test takes 12345 to differ from the code the server sent.
        AppDriver.type(pay, R.id.et_sms_code, "12345");
        AppDriver.tap(pay, R.id.btn_onNext);
        AppDriver.dialogWith("验证码错误");
        // A refused code must leave the pay screen open for another try.
        assertFalse(pay.isFinishing());
    }
}
