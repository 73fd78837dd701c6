package com.zalvidex.jipai.orders;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.OtherRateActivity;
import com.zalvidex.jipai.ui.activity.RateActivity;

import org.junit.Test;

/** My rates (我的费率) and, from a product there, the other levels' rates. */
public class RatesTest extends AppTest {

    @Test
    public void myRatesAndTheOtherLevelsRatesOfAProduct() {
        Activity tab = Screens.myTab();
        AppDriver.tapText(tab, "我的费率");
        RateActivity rates = AppDriver.next(RateActivity.class);
        AppDriver.waitForText(rates, "您的商户等级为黄金会员,您的当前结算费率如下", "刷卡收款", "标准类", "0.60%", "3元/笔", "优惠类", "0.38%", "2元/笔");

        Screens.rows(rates, R.id.recycleview, 2).get(0).findViewById(R.id.tv_other_rate).performClick();
        OtherRateActivity others = AppDriver.next(OtherRateActivity.class);
        AppDriver.waitForText(others, "等级:普通会员", "0.63%", "等级:钻石会员", "0.55%", "T1", "3元/笔");
        // Only the card product's levels: the QR product's rates are not among them.
        assertFalse(AppDriver.visibleTexts(others).contains("0.45%"));
    }
}
