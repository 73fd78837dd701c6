/*
 * Drives the team screen from the My tab: openTeam logs in through Screens.myTab, taps 商户管理 and
 * waits for MerchantManagerActivity, which both tests start from. The first test checks the three
 * count rows and the total against the server data, then opens the direct-merchant list. The
 * second opens the uncertified list and follows its invite button out of the app as an SMS intent.
 * Each assertion relies on the server holding exactly one recommended, uncertified merchant.
 */
package com.zalvidex.jipai.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.MerchantListActivity;
import com.zalvidex.jipai.ui.activity.MerchantManagerActivity;

import org.junit.Test;

import java.util.List;

/** My team (商户管理): the counts, the merchants I recommended, and an invitation by SMS. */
public class MerchantsTest extends AppTest {

    private MerchantManagerActivity openTeam() {
        Activity tab = Screens.myTab();
        AppDriver.tapText(tab, "商户管理");
        return AppDriver.next(MerchantManagerActivity.class);
    }

    @Test
    public void theTeamCountsAndTheDirectMerchantsShow() {
        MerchantManagerActivity team = openTeam();
        // The demo agent recommended one merchant, registered this month and not yet certified.
        AppDriver.waitForText(team, "直推商户", "未认证商户", "1人");
        // Screens.rows waits until at least three children exist, so the getChildAt reads below
        // never run against a list that is still loading.
        List<View> rows = Screens.rows(team, R.id.recycleview, 3);
        assertEquals("直推商户 1人", Screens.text(rows.get(0), R.id.text) + " " + Screens.text(rows.get(0), R.id.text2));
        assertEquals("已认证商户 0人", Screens.text(rows.get(1), R.id.text) + " " + Screens.text(rows.get(1), R.id.text2));
        assertEquals("未认证商户 1人", Screens.text(rows.get(2), R.id.text) + " " + Screens.text(rows.get(2), R.id.text2));
        assertEquals("1", ((android.widget.TextView) team.findViewById(R.id.tv_all_merchant_num)).getText().toString());

        // Tapping the first row opens the list for that category; the masked mobile and the 普通会员
        // level come from the one merchant counted above.
        rows.get(0).performClick();
        MerchantListActivity list = AppDriver.next(MerchantListActivity.class);
        AppDriver.waitForText(list, "直推商户", "普通会员", "138****0002", "注册时间");
    }

    @Test
    public void anUncertifiedMerchantIsInvitedBySms() {
        MerchantManagerActivity team = openTeam();
        AppDriver.tapText(team, "未认证商户");
        MerchantListActivity list = AppDriver.next(MerchantListActivity.class);
        View row = Screens.rows(list, R.id.recycleview, 1).get(0);
        assertEquals("138****0002", Screens.text(row, R.id.tv_mobile));
        row.findViewById(R.id.tv_auth).performClick();
        // nextOutsideIntent passes over intents with other actions, so in-app navigation already
        // queued does not satisfy or break the wait.
        Intent sms = Screens.nextOutsideIntent(Intent.ACTION_SENDTO);
        assertEquals("smsto:13800000002", sms.getData().toString());
        // The body must end with the invite link carrying the logged-in agent's mobile, not the
        // invited merchant's; the body doubles as the failure message.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").endsWith("page/invite.html?mobile=13800000001"));
    }
}
