/*
 * Changes two profile fields through the user-info screen and checks where they show. The nickname
 * test saves from UpdateAbbreviation's title bar and waits for that screen to finish before
 * expecting the name on both UserInfo and My. The sex test picks from a dialog, waits until the
 * server has counted one updateUserDetail request, then reopens UserInfo to see the saved value.
 */
package com.zalvidex.jipai.profile;

import static org.junit.Assert.assertTrue;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.UpdateAbbreviationActivity;
import com.zalvidex.jipai.ui.activity.UserInfoActivity;
import com.zalvidex.jipai.ui.fragment.MyFragment;

import org.junit.Test;

/** Editing the nickname from My -> UserInfo -> UpdateAbbreviation, and the sex on UserInfo. */
public class NicknameTest extends AppTest {

    @Test
    public void newNicknameShowsOnUserInfoAndMy() {
        MyFragment my = Profile.openMy(AppDriver.logIn("13800000001", "123456"));
        UserInfoActivity info = Profile.openUserInfo(my);
        AppDriver.tapText(info.findViewById(R.id.recycleview), "会员昵称");
        UpdateAbbreviationActivity edit = AppDriver.next(UpdateAbbreviationActivity.class);
        AppDriver.type(edit, R.id.et, "小明");
        edit.titleBar.getRightTextView().performClick();
        // Waiting for the editor to finish keeps the next checks from reading the screens before
        // they refresh.
        AppDriver.waitUntil("the nickname saved", edit::isFinishing);
        AppDriver.waitForText(info, "小明");
        assertTrue(AppDriver.visibleTexts(my.getActivity()).contains("小明"));
    }

    @Test
    public void chosenSexShowsWhenUserInfoOpensAgain() {
        MyFragment my = Profile.openMy(AppDriver.logIn("13800000001", "123456"));
        UserInfoActivity info = Profile.openUserInfo(my);
        AppDriver.tapText(info.findViewById(R.id.recycleview), "性别");
        AppDriver.tapInDialog("女");
        AppDriver.waitUntil("the sex saved", () -> server.requests("login/app/updateUserDetail") == 1);
        // Closing this UserInfo first means the value checked next comes from a freshly opened
        // screen, not the one that was edited.
        info.finish();
        AppDriver.waitForText(Profile.openUserInfo(my), "女");
    }
}
