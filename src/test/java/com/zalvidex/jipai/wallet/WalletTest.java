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

    private static WalletActivity openWallet() {
        WalletActivity wallet = (WalletActivity) Wallet.openFromMy("钱包");
        Wallet.waitForText(wallet, "1000.00");
        return wallet;
    }

    @Test
    public void showsBalanceAndIncomeExpenseLog() {
        WalletActivity wallet = openWallet();
        Wallet.tapText(wallet, "收支明细");
        Activity log = AppDriver.next(WallerIncomeExpenditureActivity.class);
        Wallet.waitForText(log, "分润入账");
        System.out.println("LOG " + AppDriver.visibleTexts(log));
    }

    @Test
    public void rechargeOpensPayPageAndIsRecorded() {
        WalletActivity wallet = openWallet();
        AppDriver.tap(wallet, R.id.btn_recharge);
        WalletRechargeActivity recharge = AppDriver.next(WalletRechargeActivity.class);
        System.out.println("RECHARGE " + AppDriver.visibleTexts(recharge));
        Wallet.tapText(recharge, "10000");
        AppDriver.tap(recharge, R.id.btn_onNext);
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] pay = new Intent[1];
        AppDriver.waitUntil("the pay page", () -> (pay[0] = app.getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), pay[0].getComponent().getClassName());
        String url = pay[0].getStringExtra("url");
        System.out.println("PAY " + url + " " + pay[0].getExtras());
        assertTrue(url, url.startsWith(server.baseUrl() + "pay/"));

        Wallet.tapText(wallet, "充值记录");
        Activity records = AppDriver.next(WalletRechargeRecordActivity.class);
        String orderId = url.substring(url.lastIndexOf('/') + 1);
        Wallet.tapText(records, "订单号:" + orderId);
        Activity detail = AppDriver.next(WalletRechargeRecordDetailActivity.class);
        System.out.println("RDETAIL " + AppDriver.visibleTexts(detail));
        Wallet.waitForText(detail, orderId);
    }

    @Test
    public void withdrawsToTheBoundCard() {
        WalletActivity wallet = openWallet();
        AppDriver.tap(wallet, R.id.btn_withdraw);
        WithdrawActivity withdraw = AppDriver.next(WithdrawActivity.class);
        Wallet.waitForText(withdraw, "中国农业银行(0018)");
        System.out.println("WITHDRAW " + AppDriver.visibleTexts(withdraw));
        AppDriver.tap(withdraw, R.id.checkBox);
        AppDriver.type(withdraw, R.id.et_amt, "100");
        AppDriver.tap(withdraw, R.id.btn_withdraw);
        Activity status = AppDriver.next(WithdrawStatuActivity.class);
        System.out.println("STATUS " + AppDriver.visibleTexts(status));
        Wallet.waitForText(wallet, "900.00");

        Wallet.tapText(wallet, "提现明细");
        Activity records = AppDriver.next(WalletWithdrawaRecordActivity.class);
        Wallet.waitForText(records, "处理中");
        System.out.println("WRECORDS " + AppDriver.visibleTexts(records));
        Wallet.tapText(records, "处理中");
        Activity detail = AppDriver.next(WalletWithdrawaRecordDetailActivity.class);
        System.out.println("WDETAIL " + AppDriver.visibleTexts(detail));
    }

    @Test
    public void refusesAnEmptyOrTooLargeAmount() {
        WalletActivity wallet = openWallet();
        AppDriver.tap(wallet, R.id.btn_withdraw);
        WithdrawActivity withdraw = AppDriver.next(WithdrawActivity.class);
        Wallet.waitForText(withdraw, "中国农业银行(0018)");
        AppDriver.tap(withdraw, R.id.checkBox);
        AppDriver.tap(withdraw, R.id.btn_withdraw);
        Wallet.waitForMessage("请输入提现金额");
        AppDriver.type(withdraw, R.id.et_amt, "1000.01");
        AppDriver.tap(withdraw, R.id.btn_withdraw);
        Wallet.waitForMessage("提现金额不能大于余额");
    }

    @Test
    public void showsPoints() {
        IntegralActivity points = (IntegralActivity) Wallet.openFromMy("积分");
        Wallet.waitForText(points, "500");
        Wallet.waitForText(points, "注册赠送");
        System.out.println("POINTS " + AppDriver.visibleTexts(points));
    }
}
