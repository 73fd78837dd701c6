/*
 * Drives the wallet screens as My opens them for the demo agent, whose balance is 1000 and whose
 * points are 500. openWallet waits for that balance before a test acts. Each test then follows its
 * taps into the next activity and checks the texts the server's data produces. The tests cover the
 * income log, a recharge that hands its pay URL to the web screen and is then listed as unpaid, a
 * withdrawal to a seeded bank card with its fee and record, refused amounts, and the points.
 */
package com.zalvidex.jipai.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.IntegralActivity;
import com.zalvidex.jipai.ui.activity.WallerIncomeExpenditureActivity;
import com.zalvidex.jipai.ui.activity.WalletActivity;
import com.zalvidex.jipai.ui.activity.WalletRechargeActivity;
import com.zalvidex.jipai.ui.activity.WalletRechargeRecordActivity;
import com.zalvidex.jipai.ui.activity.WalletRechargeRecordDetailActivity;
import com.zalvidex.jipai.ui.activity.WalletWithdrawaRecordActivity;
import com.zalvidex.jipai.ui.activity.WalletWithdrawaRecordDetailActivity;
import com.zalvidex.jipai.ui.activity.WebViewActivity;
import com.zalvidex.jipai.ui.activity.WithdrawActivity;
import com.zalvidex.jipai.ui.activity.WithdrawStatuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** The wallet as My opens it: balance and log, recharge, withdrawal, records, points. */
public class WalletTest extends AppTest {

    /** The demo agent's wallet, showing its balance of 1000 yuan. */
    private static WalletActivity openWallet() {
        WalletActivity wallet = (WalletActivity) Wallet.openFromMy("钱包");
        // Waiting for the balance makes sure the account request has answered before any button is
        // tapped.
        AppDriver.waitForText(wallet, "1000.00");
        return wallet;
    }

    @Test
    public void showsBalanceAndIncomeExpenseLog() {
        AppDriver.tapText(openWallet(), "收支明细");
        Activity log = AppDriver.next(WallerIncomeExpenditureActivity.class);
        AppDriver.waitForText(log, "分润入账");
        // The log must list the profit credit of +1000.00.
        AppDriver.waitForText(log, "+1000.00");
    }

    @Test
    public void rechargeOpensThePayPageAndIsRecorded() {
        WalletActivity wallet = openWallet();
        AppDriver.tap(wallet, R.id.btn_recharge);
        WalletRechargeActivity recharge = AppDriver.next(WalletRechargeActivity.class);
        AppDriver.tapText(recharge, "10000");
        AppDriver.tap(recharge, R.id.btn_onNext);
        // The pay page is the web screen's own job: only the app's intent for it is checked here.
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] pay = new Intent[1];
        // Polls started intents until one names a component; the assignment inside the condition
        // keeps that intent for the checks below.
        AppDriver.waitUntil("the pay page", () -> (pay[0] = app.getNextStartedActivity()) != null && pay[0].getComponent() != null);
        assertEquals(WebViewActivity.class.getName(), pay[0].getComponent().getClassName());
        String url = pay[0].getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "pay/"));

        // The order id is the last path segment of the pay URL, so a URL ending in pay/abc gives
        // abc, and it must match the record's order number.
        String orderId = url.substring(url.lastIndexOf('/') + 1);
        AppDriver.tapText(wallet, "充值记录");
        Activity records = AppDriver.next(WalletRechargeRecordActivity.class);
        // The recharge is listed as unpaid because the pay page was never completed.
        AppDriver.waitForText(records, "未支付");
        AppDriver.tapText(records, "订单号:" + orderId);
        Activity detail = AppDriver.next(WalletRechargeRecordDetailActivity.class);
        AppDriver.waitForText(detail, orderId);
        // The detail must show +100.00 for this recharge.
        AppDriver.waitForText(detail, "+100.00");
    }

    @Test
    public void withdrawsToTheBoundCard() {
        // Seeds a bound card so the withdraw screen has a target, which it shows by bank name and
        // last four digits.
        server.addBankCard("13800000001", "6228480000000018");
        WalletActivity wallet = openWallet();
        AppDriver.tap(wallet, R.id.btn_withdraw);
        WithdrawActivity withdraw = AppDriver.next(WithdrawActivity.class);
        AppDriver.waitForText(withdraw, "中国农业银行(0018)");
        AppDriver.waitForText(withdraw, "可提现余额1000.00元");
        // Every withdrawal test ticks this checkbox before tapping withdraw.
        AppDriver.tap(withdraw, R.id.checkBox);
        AppDriver.type(withdraw, R.id.et_amt, "100");
        AppDriver.tap(withdraw, R.id.btn_withdraw);
        Activity status = AppDriver.next(WithdrawStatuActivity.class);
        // For 100.00 withdrawn, the status must show 2.00 and 98.00, which is 100.00 less 2.00,
        // and arrival on T+1.
        for (String text : new String[]{"中国农业银行(0018)", "100.00元", "2.00元", "98.00元", "T+1到账"}) {
            AppDriver.waitForText(status, text);
        }
        // The wallet behind the status screen must refresh to 1000 less 100, which is 900.00.
        AppDriver.waitForText(wallet, "900.00");

        AppDriver.tapText(wallet, "提现明细");
        Activity records = AppDriver.next(WalletWithdrawaRecordActivity.class);
        AppDriver.waitForText(records, "￥100.00");
        AppDriver.tapText(records, "处理中");
        Activity detail = AppDriver.next(WalletWithdrawaRecordDetailActivity.class);
        AppDriver.waitForText(detail, "100.00");
        // The card number is shown masked, keeping its first four and last four digits.
        AppDriver.waitForText(detail, "6228 **** **** 0018");
    }

    @Test
    public void refusesAnEmptyOrTooLargeAmount() {
        server.addBankCard("13800000001", "6228480000000018");
        AppDriver.tap(openWallet(), R.id.btn_withdraw);
        WithdrawActivity withdraw = AppDriver.next(WithdrawActivity.class);
        AppDriver.waitForText(withdraw, "中国农业银行(0018)");
        AppDriver.waitForText(withdraw, "可提现余额1000.00元");
        AppDriver.tap(withdraw, R.id.checkBox);
        AppDriver.tap(withdraw, R.id.btn_withdraw);
        AppDriver.waitForMessage("请输入提现金额");
        // 1000.01 is one cent over the 1000.00 balance, the smallest amount that must be refused.
        AppDriver.type(withdraw, R.id.et_amt, "1000.01");
        AppDriver.tap(withdraw, R.id.btn_withdraw);
        AppDriver.waitForMessage("提现金额不能大于余额");
    }

    @Test
    public void refusesAnAmountWhileTheBalanceIsUnknown() {
        server.addBankCard("13800000001", "6228480000000018");
        WalletActivity wallet = openWallet();
        // Refuses only the next account request, which comes as the withdraw screen opens, so that
        // screen never learns the balance.
        server.refuseNext("merchantAccount/app/getMerchantAccountInf", "系统繁忙,请稍后再试");
        AppDriver.tap(wallet, R.id.btn_withdraw);
        WithdrawActivity withdraw = AppDriver.next(WithdrawActivity.class);
        AppDriver.waitForMessage("系统繁忙,请稍后再试");
        AppDriver.waitForText(withdraw, "中国农业银行(0018)");
        AppDriver.tap(withdraw, R.id.checkBox);
        AppDriver.type(withdraw, R.id.et_amt, "100");
        AppDriver.tap(withdraw, R.id.btn_withdraw);
        // With the balance unknown, even 100 is refused with the over-balance message.
        AppDriver.waitForMessage("提现金额不能大于余额");
    }

    @Test
    public void showsPoints() {
        IntegralActivity points = (IntegralActivity) Wallet.openFromMy("积分");
        AppDriver.waitForText(points, "500");
        // The points log must show the registration bonus entry.
        AppDriver.waitForText(points, "注册赠送");
    }
}
