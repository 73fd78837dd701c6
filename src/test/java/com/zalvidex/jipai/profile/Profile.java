package com.zalvidex.jipai.profile;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.SettingActivity;
import com.zalvidex.jipai.ui.activity.SmsLoginActivity;
import com.zalvidex.jipai.ui.fragment.MyFragment;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps the profile tests share: the My tab, its menu rows, the screen's short messages. */
final class Profile {

    private Profile() {
    }

    /** Taps the "我的" tab of TabActivity and returns the My fragment once it shows. */
    static MyFragment openMy(Activity tabs) {
        ViewGroup bar = tabs.findViewById(R.id.tabLayout);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (textsOf(bar.getChildAt(i)).contains("我的")) {
                bar.getChildAt(i).performClick();
            }
        }
        MyFragment[] my = new MyFragment[1];
        AppDriver.waitUntil("the My tab", () -> {
            for (androidx.fragment.app.Fragment f : ((FragmentActivity) tabs).getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.isVisible()) my[0] = (MyFragment) f;
            }
            return my[0] != null;
        });
        return my[0];
    }

    /** Opens Setting from the "设置" button of My's title bar. */
    static SettingActivity openSetting(MyFragment my) {
        tapText(my.getView().findViewById(R.id.titlebar), "设置");
        return AppDriver.next(SettingActivity.class);
    }

    /** Logs in from the Login screen with the password form; returns the screen opened after. */
    static Activity logInAt(LoginActivity login, String mobile, String password) {
        AppDriver.tap(login, R.id.btn_account);
        SmsLoginActivity form = AppDriver.next(SmsLoginActivity.class);
        AppDriver.type(form, R.id.et_account, mobile);
        AppDriver.type(form, R.id.et_password, password);
        AppDriver.tap(form, R.id.btn_login);
        return AppDriver.next();
    }

    /** Taps the view under root whose text is the given one. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + textsOf(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.waitUntil("the tap", () -> true);
    }

    /**
     * Taps a button that opens a list dialog until the list holds the item (the list may still be
     * loading), then taps the item.
     */
    static void pick(Activity screen, int buttonId, String item) {
        AppDriver.waitUntil("\"" + item + "\" in the list", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing() && textsOf(shown.getWindow().getDecorView()).contains(item)) return true;
            if (shown != null) shown.dismiss();
            screen.findViewById(buttonId).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            return false;
        });
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
    }

    /** The text of the last short message (MessageDialog) the app showed, or null. */
    static String lastMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : String.join(" ", textsOf(d.getWindow().getDecorView()));
    }

    static List<String> textsOf(View v) {
        List<String> texts = new ArrayList<>();
        collect(v, texts);
        return texts;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
