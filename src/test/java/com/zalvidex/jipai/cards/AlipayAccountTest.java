/*
 * Binds a payout account from the card package, sees it listed, then unbinds it from the card
 * list. A second test checks that the form refuses an empty name. Cards logs in as Cards.MOBILE,
 * so SMS codes are read for that number, not for the account typed.
 */
package com.zalvidex.jipai.cards;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BindThirdAccountActivity;
import com.zalvidex.jipai.ui.activity.CardListActivity;
import com.zalvidex.jipai.ui.activity.CardPackageActivity;

import org.junit.Test;

/** The Alipay payout account from the card package. */
public class AlipayAccountTest extends AppTest {

    @Test
    public void bindAndDeleteAlipayAccount() {
        AppDriver.tapText(Cards.openCardPackage(), "添加支付宝账户");
        BindThirdAccountActivity form = AppDriver.next(BindThirdAccountActivity.class);
        AppDriver.type(form, R.id.et_account, "zhangsan@alipay.test");
        AppDriver.type(form, R.id.et_sms_code, Cards.requestSmsCode(form, server));
        AppDriver.tap(form, R.id.btn_onNext);
        CardPackageActivity pack = Cards.finishBind();
        AppDriver.waitUntil("the account in the card package", () -> Cards.shows(pack, "zhangsan@alipay.test"));

        AppDriver.tapText(pack, "更多");
        CardListActivity list = AppDriver.next(CardListActivity.class);
        AppDriver.tapText(list, "zhangsan@alipay.test");
        AppDriver.tapInDialog("解绑");
        // Both conditions must hold: the account is gone, and the list shows its empty "+ 添加第三方账户"
        // entry again.
        AppDriver.waitUntil("the account gone from the list", () -> Cards.shows(list, "+ 添加第三方账户")
                && !Cards.shows(list, "zhangsan@alipay.test"));
    }

    @Test
    public void refusesEmptyName() {
        AppDriver.tapText(Cards.openCardPackage(), "添加支付宝账户");
        BindThirdAccountActivity form = AppDriver.next(BindThirdAccountActivity.class);
        // Clears the name field so that the form's name check is the one that fails.
        AppDriver.type(form, R.id.tv_name, "");
        AppDriver.type(form, R.id.et_account, "zhangsan@alipay.test");
        AppDriver.tap(form, R.id.btn_onNext);
        AppDriver.waitForMessage("请输入支付宝姓名");
    }
}
