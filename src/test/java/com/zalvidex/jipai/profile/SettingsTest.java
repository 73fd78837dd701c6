/*
 * Exercises the Setting screen, reached from My's title bar through Profile.openSetting. The
 * password test is refused with a wrong old password, then succeeds with the right one and logs in
 * again with the new one. The switch test turns off platform notices and checks both the stored
 * preference and the push tags, and the log-out test checks that two login flags in PrefsHelper
 * turn false. pushTags reads the tags through the push service's callback.
 */
package com.zalvidex.jipai.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.MessageSettingActivity;
import com.zalvidex.jipai.ui.activity.ResetPasswordActivity;
import com.zalvidex.jipai.ui.activity.SettingActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;

import org.junit.Test;

import unnamed.PrefsHelper;

/** Setting, opened from My's title bar: password, push switches, log out. */
public class SettingsTest extends AppTest {

    @Test
    public void changePassword() {
        SettingActivity setting = Profile.openSetting(Profile.openMy(AppDriver.logIn("13800000001", "123456")));
        AppDriver.tapText(setting.findViewById(R.id.recycleview), "修改登录密码");
        ResetPasswordActivity form = AppDriver.next(ResetPasswordActivity.class);
        // New and confirmation passwords match, so the old password is the only thing left to
        // refuse.
        AppDriver.type(form, R.id.et_old_password, "654321");
        AppDriver.type(form, R.id.et_password, "abc12345");
        AppDriver.type(form, R.id.et_confirm_password, "abc12345");
        AppDriver.tap(form, R.id.btn_submit);
        AppDriver.waitUntil("the refusal", () -> "原密码错误".equals(Profile.lastMessage()));

        // Only the old field is retyped; the new and confirmation fields still hold the values
        // typed above.
        AppDriver.type(form, R.id.et_old_password, "123456");
        AppDriver.tap(form, R.id.btn_submit);
        AppDriver.waitUntil("the success dialog", () -> Profile.lastMessage().contains("请重新登录"));
        AppDriver.tapInDialog("重新登录");
        LoginActivity login = AppDriver.next(LoginActivity.class);
        // Logging in with the new password shows the change reached the server.
        assertEquals(TabActivity.class, AppDriver.logInAt(login, "13800000001", "abc12345").getClass());
    }

    @Test
    public void switchOffPlatformNotices() {
        SettingActivity setting = Profile.openSetting(Profile.openMy(AppDriver.logIn("13800000001", "123456")));
        AppDriver.tapText(setting.findViewById(R.id.recycleview), "新消息通知");
        MessageSettingActivity switches = AppDriver.next(MessageSettingActivity.class);
        AppDriver.waitForText(switches, "平台公告");
        assertTrue(pushTags().contains("NOTICE"));
        ViewGroup rows = switches.findViewById(R.id.recycleview);
        // Clicking row 1's switch must store false under notificationSysMessage and drop the
        // NOTICE tag, while the TREND tag stays.
        rows.getChildAt(1).findViewById(R.id._switch).performClick();
        // With true as the default, a missing key would fail this check, so false must have been
        // written.
        assertFalse(PrefsHelper.getBoolean("notificationSysMessage", true));
        assertFalse(pushTags().contains("NOTICE"));
        assertTrue(pushTags().contains("TREND"));
    }

    @Test
    public void logOut() {
        SettingActivity setting = Profile.openSetting(Profile.openMy(AppDriver.logIn("13800000001", "123456")));
        // Log-in leaves isAutoLogin set, so the false read after log out comes from log out
        // itself.
        assertTrue(PrefsHelper.getBoolean("isAutoLogin"));
        AppDriver.tap(setting, R.id.btn_exit);
        AppDriver.tapInDialog("退出");
        AppDriver.next(LoginActivity.class);
        assertFalse(PrefsHelper.getBoolean("isAutoLogin"));
        assertFalse(PrefsHelper.getBoolean("isRealeUserLogin"));
    }

    /** The tags the push stand-in holds for this device. */
    private static String pushTags() {
        // tags[0] is read right after listTags returns, so it holds the answer only if the
        // callback ran during the call; otherwise null is returned.
        String[] tags = new String[1];
        PushServiceFactory.getCloudPushService().listTags(1, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                tags[0] = response;
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // A failed listing throws from inside the callback, so the test fails instead of
                // going on with a null.
                throw new AssertionError(errorMessage);
            }
        });
        return tags[0];
    }
}
