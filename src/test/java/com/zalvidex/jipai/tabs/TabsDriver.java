package com.zalvidex.jipai.tabs;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.TabActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** Steps the tab tests share: the login, the tab bar. */
final class TabsDriver {

    private TabsDriver() {
    }

    /** Logs in as the demo agent, having granted the permissions TabActivity asks for. */
    static TabActivity logIn() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        return (TabActivity) AppDriver.logIn("13800000001", "123456");
    }

    /** The titles of the bottom bar, in order. */
    static List<String> tabTitles(TabActivity screen) {
        return AppDriver.texts(screen.findViewById(R.id.tabLayout));
    }

    /** Taps the tab with this title. */
    static void openTab(TabActivity screen, String title) {
        AppDriver.tapText(screen.findViewById(R.id.tabLayout), title);
    }
}
