/*
 * Opens the VIP centre from My as the demo agent and checks that the current level's pay condition
 * reads as done. It then swipes to card 2 and follows its 299 upgrade to the cashier.
 */
package com.zalvidex.jipai.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.VipActivity;

import org.junit.Test;

/** The VIP centre from My: level cards and buying an upgrade. */
public class VipTest extends AppTest {

    @Test
    public void viewVipCentreAndBuyUpgrade() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        AppDriver.tapText(tab, "我的");
        AppDriver.tapText(tab, "会员中心");
        VipActivity vip = AppDriver.next(VipActivity.class);
        // Opens on the user's own level, whose conditions are done.
        assertEquals("已完成", Screens.textInRow(vip, "支付99元立即升级", R.id.btn));
        Screens.showCard(vip, 2);
        Screens.tapInRow(vip, "支付299元立即升级", R.id.btn);
        // The cashier is checked only through the started intent, whose url extra must lie under
        // the server's pay path.
        Intent cashier = AppDriver.next().getIntent();
        assertEquals("升级付费", cashier.getStringExtra("title"));
        assertTrue(cashier.getStringExtra("url").startsWith(server.baseUrl() + "pay/"));
    }
}
