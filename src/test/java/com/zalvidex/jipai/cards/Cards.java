package com.zalvidex.jipai.cards;

import android.app.Activity;
import android.widget.TextView;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BindBankCardSuccessActivity;
import com.zalvidex.jipai.ui.activity.CardPackageActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;

import standin.StandInServer;

/** Steps the card tests share: the card package as My opens it, the SMS code. */
final class Cards {

    static final String MOBILE = "13800000001";

    private Cards() {
    }

    /** Logs in as the demo agent and opens the card package from the card area of My. */
    static CardPackageActivity openCardPackage() {
        return openCardPackage(AppDriver.logIn(MOBILE, "123456"));
    }

    /** Opens the card package from the card area of My on the tab screen. */
    static CardPackageActivity openCardPackage(Activity tabs) {
        AppDriver.tapText(tabs, "我的");
        AppDriver.tapText(tabs, "卡包");
        return AppDriver.next(CardPackageActivity.class);
    }

    /** Leaves a successful bind with "完成" and opens the card package again from My. */
    static CardPackageActivity finishBind() {
        BindBankCardSuccessActivity done = AppDriver.next(BindBankCardSuccessActivity.class);
        AppDriver.tapText(done, "完成");
        return openCardPackage(AppDriver.next(TabActivity.class));
    }

    /** Taps "获取验证码" and, once the button counts down (the app has the answer), gives the code sent. */
    static String requestSmsCode(Activity screen, StandInServer server) {
        TextView button = screen.findViewById(R.id.btn_sms);
        AppDriver.tap(screen, R.id.btn_sms);
        AppDriver.waitUntil("the SMS countdown", () -> button.getText().toString().endsWith("秒"));
        return server.lastSmsCode(MOBILE);
    }

    /** Whether the screen shows the text, in full, in a visible view. */
    static boolean shows(Activity screen, String text) {
        return AppDriver.visibleTexts(screen).contains(text);
    }
}
