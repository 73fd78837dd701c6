/*
 * Drives the Agent tab's code tools as the demo agent. The first test hands an opening code to the
 * agent's own mobile and spends it on a level through the activation-code pay type. The second
 * hands register codes to another mobile twice, and the second send runs out of stock. Each step
 * waits through AppDriver and Screens for the next screen or row before acting.
 */
package com.zalvidex.jipai.vip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.AgentOpenAccountCodeDistributionActivity;
import com.zalvidex.jipai.ui.activity.AgentOpenAccountStatuActivity;
import com.zalvidex.jipai.ui.activity.AgentRegisterCodeDistributionActivity;
import com.zalvidex.jipai.ui.activity.VipActivationCodeActivity;
import com.zalvidex.jipai.ui.activity.VipListActivity;
import com.zalvidex.jipai.ui.activity.VipPayTypeActivity;

import org.junit.Test;

/** Handing out codes from the Agent tab's tools, and paying a level with an activation code. */
public class AgentCodesTest extends AppTest {

    /** The agent gives himself a 钻石会员 opening code, then buys that level with it. */
    @Test
    public void handOutOpeningCodeAndPayLevelWithIt() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        AppDriver.tapText(tab, "代理");
        AppDriver.tapText(tab, "开户码分配");
        AgentOpenAccountCodeDistributionActivity codes = AppDriver.next(AgentOpenAccountCodeDistributionActivity.class);
        // Waits until the codes list shows a row at the default level before the level is changed.
        Screens.row(codes, "黄金会员");
        Screens.pick(codes, R.id.tv_level, "开户等级", "钻石会员");
        // The code is read from its row before the row is ticked, so it can be typed on the
        // activation screen later.
        String code = Screens.textInRow(codes, "钻石会员", R.id.tv1);
        Screens.tapInRow(codes, "钻石会员", R.id.checkBox);
        // Looking at the levels without picking one keeps the ticked code.
        AppDriver.openDialog(codes, R.id.tv_level, "开户等级");
        AppDriver.tapInDialog("取消");
        // Sending to the agent's own mobile makes the code his to spend in the second half of the
        // test.
        AppDriver.type(codes, R.id.et_mobile, "13800000001");
        AppDriver.tap(codes, R.id.btn_distribution);
        AppDriver.waitForText(AppDriver.next(AgentOpenAccountStatuActivity.class), "分配成功");

        // VipList is launched directly because no screen in this flow opens it.
        VipListActivity list = AppDriver.launch(VipListActivity.class);
        Screens.tapInRow(list, "钻石会员", R.id.tv_apply);
        VipPayTypeActivity types = AppDriver.next(VipPayTypeActivity.class);
        // Picks the activation-code pay type, which leads to the code entry screen instead of a
        // balance payment.
        Screens.tapInRow(types, "激活码", R.id.checkBox);
        AppDriver.tap(types, R.id.btn_onNext);
        VipActivationCodeActivity activation = AppDriver.next(VipActivationCodeActivity.class);
        AppDriver.type(activation, R.id.et_activation_code, code);
        AppDriver.tap(activation, R.id.btn_onNext);
        AppDriver.dialogWith("购买会员成功");
    }

    /** Register codes go to a mobile; sending the same codes again asks for more than is in stock. */
    @Test
    public void handOutRegisterCodesThenMoreThanInStock() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        AppDriver.tapText(tab, "代理");
        AppDriver.tapText(tab, "激活码分配");
        AgentRegisterCodeDistributionActivity codes = AppDriver.next(AgentRegisterCodeDistributionActivity.class);
        // Ticks the first two rows of the first list found on the screen.
        Screens.rowAt(codes, 0).findViewById(R.id.checkBox).performClick();
        Screens.rowAt(codes, 1).findViewById(R.id.checkBox).performClick();
        AppDriver.type(codes, R.id.et_mobile, "13800000002");
        AppDriver.tap(codes, R.id.btn_distribution);
        AgentOpenAccountStatuActivity done = AppDriver.next(AgentOpenAccountStatuActivity.class);
        AppDriver.waitForText(done, "分配成功");
        AppDriver.tap(done, R.id.btn_back);

        // The same codes stay ticked on the still-open screen, so the second send asks for codes
        // already given away and is refused for lack of stock.
        AppDriver.tap(codes, R.id.btn_distribution);
        AgentOpenAccountStatuActivity refused = AppDriver.next(AgentOpenAccountStatuActivity.class);
        AppDriver.waitForText(refused, "分配失败");
        assertEquals("激活码库存不足", refused.<android.widget.TextView>findViewById(R.id.tv_content).getText().toString());
    }
}
