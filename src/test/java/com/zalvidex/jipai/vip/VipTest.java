package com.zalvidex.jipai.vip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.ui.activity.VipActivity;

import org.junit.Test;

/** The VIP centre and buying a level. */
public class VipTest extends AppTest {

    @Test
    public void viewVipCentreAndBuyUpgrade() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity tab = AppDriver.logIn("13800000001", "123456");
        Screens.tapText(tab, "我的");
        Screens.tapText(tab, "会员中心");
        VipActivity vip = AppDriver.next(VipActivity.class);
        Screens.waitForText(vip, "支付99元立即升级");
        vip.<androidx.viewpager.widget.ViewPager>findViewById(com.zalvidex.jipai.R.id.viewPager).setCurrentItem(2);
        Screens.waitForText(vip, "支付299元立即升级");
        System.out.println(AppDriver.visibleTexts(vip));
        Screens.tapText(vip, "立即付费");
        Activity web = AppDriver.next();
        System.out.println("WEB " + web.getIntent() + " " + web.getIntent().getExtras());
    }
}
