package com.zalvidex.jipai.orders;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.OtherRateActivity;
import com.zalvidex.jipai.ui.activity.RateActivity;

import org.junit.Test;

/** My rates (我的费率) and, from a product there, the other levels' rates. */
public class RatesTest extends AppTest {

    @Test
    public void myRatesAreMyLevelsAndTheOtherLevelsRatesOfAProduct() {
        Activity tab = AppDriver.logIn("13800000002", "123456");
        AppDriver.tapText(tab, "我的");
        AppDriver.tapText(tab, "我的费率");
        RateActivity rates = AppDriver.next(RateActivity.class);
        AppDriver.waitForText(rates, "您的商户等级为普通会员,您的当前结算费率如下", "刷卡收款", "标准类", "0.63%", "3元/笔", "扫码收款", "0.45%");

        Screens.rows(rates, R.id.recycleview, 2).get(0).findViewById(R.id.tv_other_rate).performClick();
        OtherRateActivity others = AppDriver.next(OtherRateActivity.class);
        AppDriver.waitForText(others, "等级:黄金会员", "0.60%", "优惠类", "0.38%", "T1", "3元/笔");
        ((RecyclerView) others.findViewById(R.id.recycleview)).scrollToPosition(1);
        AppDriver.waitForText(others, "等级:钻石会员", "0.55%");
        // Only the card product's levels: the QR product's rates are not among them, nor is the user's own level.
        assertFalse(AppDriver.visibleTexts(others).contains("0.33%"));
        assertFalse(AppDriver.visibleTexts(others).contains("等级:普通会员"));
    }
}
