package com.zalvidex.jipai.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvidex.jipai.AppDriver;

import org.robolectric.shadows.ShadowDialog;

/** Steps the wallet tests share: screens as My opens them, taps on texts, messages. */
public final class Wallet {
    private Wallet() {
    }

    /** Logs the demo agent in, opens My and taps the entry of that name in its card area. */
    public static Activity openFromMy(String entry) {
        Activity tabs = AppDriver.logIn("13800000001", "123456");
        tapText(tabs, "我的");
        tapText(tabs, entry);
        return AppDriver.next();
    }

    /** Taps the nearest clickable view around the visible text, once the screen shows it. */
    public static void tapText(Activity screen, String text) {
        View[] found = new View[1];
        AppDriver.waitUntil("\"" + text + "\"", () -> (found[0] = find(screen.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.waitUntil("the screen to take the tap", () -> true);
    }

    /** Waits until the screen shows the text in a visible view. */
    static void waitForText(Activity screen, String text) {
        AppDriver.waitUntil("\"" + text + "\" on " + screen.getClass().getSimpleName(),
                () -> AppDriver.visibleTexts(screen).contains(text));
    }

    /** Waits until the app has shown a message (a dialog) with the text, and until it closes by itself. */
    static void waitForMessage(String text) {
        Dialog[] shown = new Dialog[1];
        AppDriver.waitUntil("the message \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (find(d.getWindow().getDecorView(), text) != null) {
                    shown[0] = d;
                    return true;
                }
            }
            return false;
        });
        AppDriver.waitUntil("the message to close", () -> !shown[0].isShowing());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
