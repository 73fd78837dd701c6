package com.zalvidex.jipai.cards;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BindBankCardSuccessActivity;
import com.zalvidex.jipai.ui.activity.CardPackageActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;

import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Steps the card tests share: the card package as My opens it, taps on texts, dialogs. */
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
        tapText(tabs, "我的");
        tapText(tabs, "卡包");
        return AppDriver.next(CardPackageActivity.class);
    }

    /** Leaves a successful bind with "完成" and opens the card package again from My. */
    static CardPackageActivity finishBind() {
        BindBankCardSuccessActivity done = AppDriver.next(BindBankCardSuccessActivity.class);
        tapText(done, "完成");
        return openCardPackage(AppDriver.next(TabActivity.class));
    }

    /** Taps "获取验证码" and, once the button counts down (the app has the answer), gives the code sent. */
    static String requestSmsCode(Activity screen, StandInServer server) {
        TextView button = screen.findViewById(R.id.btn_sms);
        AppDriver.tap(screen, R.id.btn_sms);
        AppDriver.waitUntil("the SMS countdown", () -> button.getText().toString().endsWith("秒"));
        return server.lastSmsCode(MOBILE);
    }

    /** Taps the nearest clickable view around the visible text, once the screen shows it. */
    static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    /** Taps the text in the dialog the app showed last (a sheet, a picker). */
    static void tapInDialog(String text) {
        AppDriver.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static void tapText(View root, String text) {
        View[] found = new View[1];
        AppDriver.waitUntil("\"" + text + "\"", () -> (found[0] = find(root, text, true)) != null);
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.idle();
    }

    /** Whether the screen shows the text, in full, in a visible view. */
    static boolean shows(Activity screen, String text) {
        return AppDriver.visibleTexts(screen).contains(text);
    }

    /** Waits until the app has shown a message (a dialog) with the text. */
    static void waitForMessage(String text) {
        AppDriver.waitUntil("the message \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (find(d.getWindow().getDecorView(), text, false) != null) {
                    return true;
                }
            }
            return false;
        });
    }

    private static View find(View view, String text, boolean visibleOnly) {
        if (visibleOnly && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text, visibleOnly);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
