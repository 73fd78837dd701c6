/*
 * Logs in as the second test mobile and opens the VIP centre from My. It swipes to the card at
 * index 1 and applies online from that card's condition row, then fills the address through three
 * list-dialog steps and answers the team question before submitting.
 */
package com.zalvidex.jipai.vip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.VipActivity;
import com.zalvidex.jipai.ui.activity.VipOnlineApplyActivity;

import org.junit.Test;

/** Applying online for a level, from the VIP centre's condition row. */
public class VipOnlineApplyTest extends AppTest {

    @Test
    public void applyOnlineForLevel() {
        Activity tab = AppDriver.logIn("13800000002", "123456");
        AppDriver.tapText(tab, "我的");
        AppDriver.tapText(tab, "会员中心");
        VipActivity vip = AppDriver.next(VipActivity.class);
        Screens.showCard(vip, 1);
        Screens.tapInRow(vip, "提交资料,审核后升级", R.id.btn);
        VipOnlineApplyActivity apply = AppDriver.next(VipOnlineApplyActivity.class);
        // The level of the card at index 1 must carry through to the apply screen.
        assertEquals("黄金会员", apply.<android.widget.TextView>findViewById(R.id.tv_level_name).getText().toString());
        AppDriver.tap(apply, R.id.rl_address);
        // Each choose acts on the latest list dialog, so the province, city and district must be
        // picked in this order.
        Screens.choose("广东省");
        Screens.choose("深圳市");
        Screens.choose("南山区");
        AppDriver.tap(apply, R.id.rl_team);
        AppDriver.tapInDialog("有");
        AppDriver.tap(apply, R.id.btn_onNext);
        AppDriver.dialogWith("提交成功");
    }
}
