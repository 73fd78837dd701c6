/*
 * Exercises bank cards in the card package: binding a debit card and a credit card, moving the
 * default between two cards, unbinding, and refusing an unsupported number or a wrong SMS code.
 * Where a test needs cards already bound, they are seeded on the server for Cards.MOBILE. Each
 * bind ends through Cards.finishBind, which reopens the package so that its new contents are read.
 * enterNumber is the shared first step of every bind.
 */
package com.zalvidex.jipai.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BankNoDataActivity;
import com.zalvidex.jipai.ui.activity.BindBankCardInfoActivity;
import com.zalvidex.jipai.ui.activity.BindBankCardNumberActivity;
import com.zalvidex.jipai.ui.activity.BindBankCardSuccessActivity;
import com.zalvidex.jipai.ui.activity.BindBankCreditCardInfoActivity;
import com.zalvidex.jipai.ui.activity.CardListActivity;
import com.zalvidex.jipai.ui.activity.CardPackageActivity;

import java.util.List;

import org.junit.Test;

/** Bank cards from the card package: bind a debit or credit card, set the default, unbind. */
public class BankCardTest extends AppTest {

    /** Types a card number on the first bind step and goes on. */
    private static void enterNumber(BindBankCardNumberActivity screen, String number) {
        AppDriver.type(screen, R.id.et_number, number);
        AppDriver.tap(screen, R.id.btn_onNext);
    }

    @Test
    public void bindDebitCard() {
        AppDriver.tapText(Cards.openCardPackage(), "添加银行卡");
        enterNumber(AppDriver.next(BindBankCardNumberActivity.class), "6222 0200 0000 0007");
        BindBankCardInfoActivity info = AppDriver.next(BindBankCardInfoActivity.class);
        // The info screen names the bank for the number entered on the previous step.
        assertTrue(Cards.shows(info, "中国工商银行"));
        AppDriver.type(info, R.id.et_mobile, Cards.MOBILE);
        AppDriver.type(info, R.id.et_sms_code, Cards.requestSmsCode(info, server));
        AppDriver.tap(info, R.id.btn_onNext);
        CardPackageActivity pack = Cards.finishBind();
        // Lists show only the last four digits, and the only card bound becomes the default.
        AppDriver.waitUntil("the debit card, default, in the card package",
                () -> Cards.shows(pack, "**** **** **** 0007") && Cards.shows(pack, "默认"));
    }

    @Test
    public void bindCreditCard() {
        // A debit card is bound beforehand, so the package offers the "+ 添加" entry, which passes
        // through BankNoDataActivity.
        server.addBankCard(Cards.MOBILE, "6222020000000007");
        AppDriver.tapText(Cards.openCardPackage(), "+ 添加");
        AppDriver.tapText(AppDriver.next(BankNoDataActivity.class), "添加银行卡");
        enterNumber(AppDriver.next(BindBankCardNumberActivity.class), "4367420000000009");
        BindBankCreditCardInfoActivity info = AppDriver.next(BindBankCreditCardInfoActivity.class);
        assertTrue(Cards.shows(info, "中国建设银行"));
        AppDriver.tap(info, R.id.tv_month_year);
        // Accepts the expiry the picker shows without changing it.
        AppDriver.tapInDialog("确定");
        AppDriver.type(info, R.id.et_cvv2, "123");
        AppDriver.type(info, R.id.et_mobile, Cards.MOBILE);
        AppDriver.type(info, R.id.et_sms_code, Cards.requestSmsCode(info, server));
        AppDriver.tap(info, R.id.btn_onNext);
        CardPackageActivity pack = Cards.finishBind();
        AppDriver.waitUntil("the credit card in the card package",
                () -> Cards.shows(pack, "信用卡 ( 1 )") && Cards.shows(pack, "**** **** **** 0009"));
    }

    @Test
    public void setDefaultCard() {
        server.addBankCard(Cards.MOBILE, "6222020000000007");
        server.addBankCard(Cards.MOBILE, "6217000000000006");
        AppDriver.tapText(Cards.openCardPackage(), "更多");
        CardListActivity list = AppDriver.next(CardListActivity.class);
        AppDriver.tapText(list, "**** **** **** 0006");
        AppDriver.tapInDialog("设置默认收款卡");
        AppDriver.waitUntil("the other card marked default", () -> {
            List<String> texts = AppDriver.visibleTexts(list);
            // indexOf finds the first match, so "默认" must sit directly after the 0006 card. With
            // that number at index 3, the label must be at index 4; the check fails while the
            // label still follows the 0007 card.
            return texts.indexOf("默认") == texts.indexOf("**** **** **** 0006") + 1;
        });
    }

    @Test
    public void unbindCard() {
        server.addBankCard(Cards.MOBILE, "4367420000000009");
        AppDriver.tapText(Cards.openCardPackage(), "更多");
        CardListActivity list = AppDriver.next(CardListActivity.class);
        AppDriver.tapText(list, "**** **** **** 0009");
        AppDriver.tapInDialog("解绑");
        AppDriver.waitUntil("the card gone from the list", () -> !Cards.shows(list, "**** **** **** 0009"));
        // With the only credit card removed, the list offers to add one again.
        assertTrue(Cards.shows(list, "+ 添加信用卡"));
    }

    @Test
    public void refusesUnknownCardAndWrongSmsCode() {
        AppDriver.tapText(Cards.openCardPackage(), "添加银行卡");
        BindBankCardNumberActivity number = AppDriver.next(BindBankCardNumberActivity.class);
        enterNumber(number, "6011000000000004");
        // The number screen stays open after the refusal, so the same screen takes the next
        // number.
        AppDriver.waitForMessage("暂不支持该银行卡");
        enterNumber(number, "6222020000000007");
        BindBankCardInfoActivity info = AppDriver.next(BindBankCardInfoActivity.class);
        AppDriver.type(info, R.id.et_mobile, Cards.MOBILE);
        // Whatever the real code is, the typed one differs: "000000" unless that was the code
        // sent, in which case "111111".
        String wrong = "000000".equals(Cards.requestSmsCode(info, server)) ? "111111" : "000000";
        AppDriver.type(info, R.id.et_sms_code, wrong);
        AppDriver.tap(info, R.id.btn_onNext);
        // A wrong code still leads to the result screen, which shows the server's refusal and a
        // visible re-bind button.
        BindBankCardSuccessActivity result = AppDriver.next(BindBankCardSuccessActivity.class);
        assertTrue(Cards.shows(result, "验证码错误"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_resetbind).getVisibility());
    }
}
