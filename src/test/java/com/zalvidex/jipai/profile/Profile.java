package com.zalvidex.jipai.profile;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.SettingActivity;
import com.zalvidex.jipai.ui.activity.UserInfoActivity;
import com.zalvidex.jipai.ui.fragment.MyFragment;

import org.robolectric.shadows.ShadowDialog;

/** Steps the profile tests share: the My tab, its menu rows, the screen's short messages. */
final class Profile {

    private Profile() {
    }

    /** Taps the "我的" tab of TabActivity and returns the My fragment once it shows. */
    static MyFragment openMy(Activity tabs) {
        AppDriver.tapText(tabs.findViewById(R.id.tabLayout), "我的");
        MyFragment[] my = new MyFragment[1];
        AppDriver.waitUntil("the My tab", () -> {
            for (androidx.fragment.app.Fragment f : ((FragmentActivity) tabs).getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.isVisible()) my[0] = (MyFragment) f;
            }
            return my[0] != null;
        });
        return my[0];
    }

    /** Opens UserInfo from My's header. */
    static UserInfoActivity openUserInfo(MyFragment my) {
        my.getView().findViewById(R.id.rl_certification).performClick();
        return AppDriver.next(UserInfoActivity.class);
    }

    /** Opens Setting from the "设置" button of My's title bar. */
    static SettingActivity openSetting(MyFragment my) {
        AppDriver.tapText(my.getView().findViewById(R.id.titlebar), "设置");
        return AppDriver.next(SettingActivity.class);
    }

    /**
     * Taps a button that opens a list dialog until the list holds the item (the list may still be
     * loading), then taps the item.
     */
    static void pick(Activity screen, int buttonId, String item) {
        AppDriver.waitUntil("\"" + item + "\" in the list", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing() && AppDriver.texts(shown.getWindow().getDecorView()).contains(item)) return true;
            if (shown != null) shown.dismiss();
            screen.findViewById(buttonId).performClick();
            AppDriver.idle();
            return false;
        });
        AppDriver.tapInDialog(item);
    }

    /** The text of the last short message (MessageDialog) the app showed, or "". */
    static String lastMessage() {
        return String.join(" ", AppDriver.lastDialogTexts());
    }
}
